/*
 * Keeps one list of polymorphic query objects on top of BTUiElementMessage, and copies,
 * deep-compares, reads and writes it. writeData emits the list section and then passes control to
 * GBTUiElementMessage for the base fields. readData reads the list first, then reads the base
 * section directly or, on flexible streams, looks for a base section of type 12 among those that
 * follow. The list defaults to empty, which lets the writer omit it. Unknown1156 reports itself as
 * an unknown class and equals only itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetQueryStringCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BTUiGetQueryStringCall
 */
public abstract class GBTUiGetQueryStringCall extends BTUiElementMessage
{

    // Field name strings that can be used to index into field information maps.
    public static final String QUERIES = "queries";

    // Field access tags.
    public static final int FIELD_INDEX_QUERIES = 4734976;

    /**
     * Inherited export names plus queries under its own name; unmodifiable after the static block.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Create a map of field names to export field names for fields in this class and all superclasses.
        Map<String, String> aFieldNamesToExportNames = new HashMap<String, String>();
        aFieldNamesToExportNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aFieldNamesToExportNames.put(QUERIES, "queries");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aFieldNamesToExportNames);
    }

    /**
     * Empty by default, and kept non-null by the setter.
     */
    private List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> queries_ = new ArrayList<>();

    /**
     * Returns the live list rather than a copy.
     */
    public List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> getQueries()
    {
        return queries_;
    }

    /**
     * Stores the given list by reference and rejects null; the return cast allows chaining on
     * BTUiGetQueryStringCall.
     */
    public BTUiGetQueryStringCall setQueries(List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> queries)
    {
        if (queries == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        queries_ = queries;
        return (BTUiGetQueryStringCall)this;
    }

    /**
     * Narrows the return type only; the superclass keeps the value, and the same holds for
     * setMessageId below.
     */
    @Override
    public BTUiGetQueryStringCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetQueryStringCall)this;
    }

    @Override
    public BTUiGetQueryStringCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetQueryStringCall)this;
    }


    /**
     * Builds a BTUiGetQueryStringCall under the serializing construction mode, fills it via
     * copyData, and closes the mode on exit.
     */
    @Override
    public BTUiGetQueryStringCall clone()
    {
        try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
        {
            BTUiGetQueryStringCall aget_query_string_callResult = new BTUiGetQueryStringCall();
            aget_query_string_callResult.copyData(this);
            return aget_query_string_callResult;
        }
    }

    /**
     * The superclass data is copied before queries_, which goes through cloneList. A
     * non-GBTUiGetQueryStringCall argument fails the cast.
     */
    @Override
    public void copyData(BTSerializableMessage messageToCopy)
    {
        super.copyData(messageToCopy);

        GBTUiGetQueryStringCall aget_query_string_callResult = (GBTUiGetQueryStringCall)messageToCopy;

        queries_ = cloneList(aget_query_string_callResult.queries_);
    }


    /**
     * The list is read first, then the base-class data.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            int anEnteredBaseClassType;

            boolean baseClassesWereRead = false;
            // Each section type from enterClass is handled until 0: type 12 reads the
            // GBTUiElementMessage fields, and any other type is skipped. If no type 12 arrives,
            // the base is reset to defaults below.
            while ((anEnteredBaseClassType = inputStream.enterClass()) != 0)
            {
                switch (anEnteredBaseClassType)
                {
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                        baseClassesWereRead = true;
                        break;
                    default:
                        // Skip classes we cannot handle and continue with the next one in the chain.
                        {
                            inputStream.exitClass();
                        }
                }
            }
            if (!baseClassesWereRead)
            {
                // Make sure our base class is initialized.
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
    }

    /**
     * The list is the only field, at index 0; when the stream lacks it, the list becomes empty.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiGetQueryStringCall aGBTUiGetQueryStringCall) throws IOException
    {

        if (inputStream.enterField(QUERIES, 0, (byte)9))
        {
            List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> aqueries;

            // The count from enterArray sizes the list. Each element is read polymorphically as a
            // BTMIndividualQueryBase inside its own object.
            int submsg_count = inputStream.enterArray();
            aqueries = new ArrayList(submsg_count);

            for (int submsg_index=0; submsg_index < submsg_count; ++submsg_index)
            {
                com.ixbetor.serialize.bsedit.BTMIndividualQueryBase __asubMsg;
                inputStream.enterObject();
                __asubMsg = inputStream.readPolymorphic(com.ixbetor.serialize.bsedit.BTMIndividualQueryBase.class, true);
                inputStream.exitObject();
                aqueries.add(__asubMsg);
            }
            // Assigned only after every element is read, so a failure partway keeps the previous
            // list.
            aGBTUiGetQueryStringCall.queries_ = aqueries;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // This field was not found in the type map; use the default.
            aGBTUiGetQueryStringCall.queries_ = new ArrayList<>();
        }
        // Closes this class's section so that readData's enterClass loop starts at the next
        // section.
        inputStream.exitClass();
    }

    /**
     * Resets only this class's list; superclass fields are untouched.
     */
    protected static void initNonpolymorphic(GBTUiGetQueryStringCall o)
    {
        o.queries_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * For a subclass it opens a section tagged 1156 first. After the list it closes a section and
     * writes the base fields with isSuperclass true, and a top-level call closes one more.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiGetQueryStringCall aGBTUiGetQueryStringCall, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
            outputStream.enterClass(1156);

        // An empty list is written only in export mode; otherwise it is omitted and read back as
        // empty.
        if ((aGBTUiGetQueryStringCall.queries_ != null && !aGBTUiGetQueryStringCall.queries_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(QUERIES, 0, (byte)9);
            outputStream.enterArray(aGBTUiGetQueryStringCall.queries_.size());

            for (int aqueriesIndex = 0; aqueriesIndex < aGBTUiGetQueryStringCall.queries_.size(); ++aqueriesIndex)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(aGBTUiGetQueryStringCall.queries_.get(aqueriesIndex));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, aGBTUiGetQueryStringCall, true);
        if (!isSuperclass)
            outputStream.exitClass();
    }

    /**
     * Identity returns true; superclass state must match, and the argument must be a
     * GBTUiGetQueryStringCall for the cast.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage messageToCompare)
    {
        if (this == messageToCompare) return true;
        if (!super.deepEquals(messageToCompare))
        {
            return false;
        }

        GBTUiGetQueryStringCall aget_query_string_callResult = (GBTUiGetQueryStringCall)messageToCompare;

        int aqueriesSize = aget_query_string_callResult.queries_.size();
        if (queries_.size() != aqueriesSize)
        {
            return false;
        }
        // Pairwise deepEquals in list order; a null element matches only null.
        for (int i = 0; i < aqueriesSize; i++)
        {
            BTMIndividualQueryBase queries_A = queries_.get(i);
            BTMIndividualQueryBase queries_B = aget_query_string_callResult.queries_.get(i);
            if (queries_A == null)
            {
                if (queries_B != null)
                {
                    return false;
                }
            }
            else if (!queries_A.deepEquals(queries_B))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Inherits the fields and serialization, reports isUnknownClass as true, and clones to another
     * Unknown1156.
     */
    public static final class Unknown1156 extends BTUiGetQueryStringCall
    {
        @Override
        public BTUiGetQueryStringCall.Unknown1156 clone()
        {
            try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
            {
                BTUiGetQueryStringCall.Unknown1156 aget_query_string_callResult = new BTUiGetQueryStringCall.Unknown1156();
                aget_query_string_callResult.copyData(this);
                return aget_query_string_callResult;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Only the same instance is equal, so a clone never matches its source.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage messageToCompare)
        {
            return this == messageToCompare;
        }

    }

}
