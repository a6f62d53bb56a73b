/*
 * Keeps four fields on top of BTUiElementMessage: a list of polymorphic query objects, the
 * qFunction string, a list of string arguments and a string-to-string map. It copies,
 * deep-compares, reads and writes them. writeData emits this class's fields first and then passes
 * control to GBTUiElementMessage for the base fields. readData reads this class's fields first,
 * then reads the base section directly or, on streams with flexible base classes, walks whatever
 * base sections follow. Every field defaults to an empty value, so the writer can omit empty
 * fields and the reader restores them. The nested Unknown491 reports itself as an unknown class
 * and equals only itself.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiGetQueryDataCall;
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
 * BTUiGetQueryDataCall
 */
public abstract class GBTUiGetQueryDataCall extends BTUiElementMessage
{

    // Field name strings that can be used to index into field information maps.
    public static final String QUERIES = "queries";
    public static final String QFUNCTION = "qFunction";
    public static final String ADDITIONALARGUMENTS = "additionalArguments";
    public static final String QUERYNODEIDTOINCONTEXTNODEID = "queryNodeIdToInContextNodeId";

    // Field access tags.
    public static final int FIELD_INDEX_QUERIES = 2011136;
    public static final int FIELD_INDEX_QFUNCTION = 2011137;
    public static final int FIELD_INDEX_ADDITIONALARGUMENTS = 2011138;
    public static final int FIELD_INDEX_QUERYNODEIDTOINCONTEXTNODEID = 2011139;

    /**
     * Maps each field name of this class and its superclasses to its export name; it is filled
     * once in the static block below and is unmodifiable afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * The base map is copied in first, so a name repeated here would replace the inherited entry;
     * each field of this class exports under its own unchanged name.
     */
    static
    {
        // Create a map of field names to export field names for fields in this class and all superclasses.
        Map<String, String> aFieldNamesToExportNames = new HashMap<String, String>();
        aFieldNamesToExportNames.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aFieldNamesToExportNames.put(QFUNCTION, "qFunction");
        aFieldNamesToExportNames.put(QUERYNODEIDTOINCONTEXTNODEID, "queryNodeIdToInContextNodeId");
        aFieldNamesToExportNames.put(ADDITIONALARGUMENTS, "additionalArguments");
        aFieldNamesToExportNames.put(QUERIES, "queries");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aFieldNamesToExportNames);
    }

    /**
     * These defaults match the values initNonpolymorphic and the missing-field branches of
     * readDataNonpolymorphic assign, and the setters reject null.
     */
    private List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> queries_ = new ArrayList<>();
    private String qFunction_ = "";
    private List<String> additionalArguments_ = new ArrayList<>();
    private Map<String,String> queryNodeIdToInContextNodeId_ = new HashMap<>();

    /**
     * Returns the live list, not a copy, so changes to it alter this message and what writeData
     * emits.
     */
    public List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> getQueries()
    {
        return queries_;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes show up here; null
     * throws NullPointerException. The cast on return lets calls chain on BTUiGetQueryDataCall and
     * requires the runtime object to be one.
     */
    public BTUiGetQueryDataCall setQueries(List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> queries)
    {
        if (queries == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        queries_ = queries;
        return (BTUiGetQueryDataCall)this;
    }

    public String getQFunction()
    {
        return qFunction_;
    }

    /**
     * An empty string is accepted and is the default; writeData omits it outside export mode.
     */
    public BTUiGetQueryDataCall setQFunction(String qFunction)
    {
        if (qFunction == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        qFunction_ = qFunction;
        return (BTUiGetQueryDataCall)this;
    }

    public List<String> getAdditionalArguments()
    {
        return additionalArguments_;
    }

    /**
     * Keeps the given list by reference; null is rejected the same way as in the other setters.
     */
    public BTUiGetQueryDataCall setAdditionalArguments(List<String> additionalArguments)
    {
        if (additionalArguments == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        additionalArguments_ = additionalArguments;
        return (BTUiGetQueryDataCall)this;
    }

    public Map<String,String> getQueryNodeIdToInContextNodeId()
    {
        return queryNodeIdToInContextNodeId_;
    }

    /**
     * Keeps the given map by reference; null is rejected.
     */
    public BTUiGetQueryDataCall setQueryNodeIdToInContextNodeId(Map<String,String> queryNodeIdToInContextNodeId)
    {
        if (queryNodeIdToInContextNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        queryNodeIdToInContextNodeId_ = queryNodeIdToInContextNodeId;
        return (BTUiGetQueryDataCall)this;
    }

    /**
     * Overridden only to narrow the return type for chaining; the superclass stores the value.
     */
    @Override
    public BTUiGetQueryDataCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetQueryDataCall)this;
    }

    @Override
    public BTUiGetQueryDataCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetQueryDataCall)this;
    }


    /**
     * Builds a fresh BTUiGetQueryDataCall while the serializing construction mode is active and
     * fills it through copyData. Try-with-resources closes the mode on return, and also if
     * copyData throws.
     */
    @Override
    public BTUiGetQueryDataCall clone()
    {
        try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
        {
            BTUiGetQueryDataCall aget_query_data_callResult = new BTUiGetQueryDataCall();
            aget_query_data_callResult.copyData(this);
            return aget_query_data_callResult;
        }
    }

    /**
     * Copies the superclass data first, then this class's fields. queries_ goes through cloneList.
     * The string list and map get new containers holding the same String objects, so adding or
     * removing entries on the copy does not reach the source. The argument must be a
     * GBTUiGetQueryDataCall, or the cast throws ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage messageToCopy)
    {
        super.copyData(messageToCopy);

        GBTUiGetQueryDataCall aget_query_data_callResult = (GBTUiGetQueryDataCall)messageToCopy;

        queries_ = cloneList(aget_query_data_callResult.queries_);
        qFunction_ = aget_query_data_callResult.qFunction_;
        additionalArguments_ = new ArrayList<>(aget_query_data_callResult.additionalArguments_);
        queryNodeIdToInContextNodeId_ = new HashMap<>(aget_query_data_callResult.queryNodeIdToInContextNodeId_);
    }


    /**
     * This class's own fields are always read before any base-class section.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            int anEnteredBaseClassType;

            boolean baseClassesWereRead = false;
            // enterClass yields the type of the next class section, and 0 ends the loop. Type 12
            // is read as GBTUiElementMessage data; any other type is skipped with exitClass.
            // Example: sections 12 then 0 read the base once, while an immediate 0 leaves
            // baseClassesWereRead false.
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
     * Reads the four fields at indices 0 to 3. enterField returns false when the stream lacks that
     * field, and the field then gets its empty default, so the object is fully set even from a
     * partial stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiGetQueryDataCall aGBTUiGetQueryDataCall) throws IOException
    {

        if (inputStream.enterField(QUERIES, 0, (byte)9))
        {
            List<com.ixbetor.serialize.bsedit.BTMIndividualQueryBase> aqueries;

            // enterArray returns the element count, which also sizes the list. Each element sits
            // in its own object and is read polymorphically as a BTMIndividualQueryBase.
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
            // The new list replaces the field only after every element is read, so an IOException
            // partway through leaves the previous value in place.
            aGBTUiGetQueryDataCall.queries_ = aqueries;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // This field was not found in the type map; use the default.
            aGBTUiGetQueryDataCall.queries_ = new ArrayList<>();
        }

        if (inputStream.enterField(QFUNCTION, 1, (byte)7))
        {
            aGBTUiGetQueryDataCall.qFunction_ = inputStream.readString();
            inputStream.exitField();
        }
        else {
            // This field was not found in the type map; use the default.
            aGBTUiGetQueryDataCall.qFunction_ = "";
        }

        // Read the same way as queries, but the elements are plain strings with no enclosing
        // object per element.
        if (inputStream.enterField(ADDITIONALARGUMENTS, 2, (byte)9))
        {
            List<String> aadditionalArguments;
            String aadditionalArguments_item;

            int submsg_count = inputStream.enterArray();
            aadditionalArguments = new ArrayList(submsg_count);

            for (int submsg_index=0; submsg_index < submsg_count; ++submsg_index)
            {
                aadditionalArguments_item = inputStream.readString();
                aadditionalArguments.add(aadditionalArguments_item);
            }
            aGBTUiGetQueryDataCall.additionalArguments_ = aadditionalArguments;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // This field was not found in the type map; use the default.
            aGBTUiGetQueryDataCall.additionalArguments_ = new ArrayList<>();
        }

        // Each map entry is an object holding a key field and then a value field. A repeated key
        // keeps the value read last, because put overwrites.
        if (inputStream.enterField(QUERYNODEIDTOINCONTEXTNODEID, 3, (byte)10))
        {
            Map<String,String> aqueryNodeIdToInContextNodeId;
            String aqueryNodeIdToInContextNodeId_key;
            String aqueryNodeIdToInContextNodeId_value;

            int submsg_count = inputStream.enterArray();
            aqueryNodeIdToInContextNodeId = new HashMap<String,String>();

            for (int submsg_index=0; submsg_index < submsg_count; ++submsg_index)
            {
                inputStream.enterObject();
                inputStream.enterField("key", -1, (byte)-1);
                aqueryNodeIdToInContextNodeId_key = inputStream.readString();
                inputStream.exitField();
                inputStream.enterField("value", -1, (byte)-1);
                aqueryNodeIdToInContextNodeId_value = inputStream.readString();
                inputStream.exitField();
                inputStream.exitObject();
                aqueryNodeIdToInContextNodeId.put(aqueryNodeIdToInContextNodeId_key, aqueryNodeIdToInContextNodeId_value);
            }
            aGBTUiGetQueryDataCall.queryNodeIdToInContextNodeId_ = aqueryNodeIdToInContextNodeId;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // This field was not found in the type map; use the default.
            aGBTUiGetQueryDataCall.queryNodeIdToInContextNodeId_ = new HashMap<>();
        }
        // Closes this class's section, so that readData's following enterClass calls see the next
        // section.
        inputStream.exitClass();
    }

    /**
     * Resets the four fields to the same empty defaults as the field initializers and leaves
     * superclass fields alone.
     */
    protected static void initNonpolymorphic(GBTUiGetQueryDataCall o)
    {
        o.queries_ = new ArrayList<>();
        o.qFunction_ = "";
        o.additionalArguments_ = new ArrayList<>();
        o.queryNodeIdToInContextNodeId_ = new HashMap<>();
    }

    /**
     * Called as the most-derived class, so isSuperclass is false and no tagged section is opened
     * here.
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Field order and indices must match readDataNonpolymorphic. For a subclass (isSuperclass
     * true) it first opens a section tagged 491. After the fields it closes a section and writes
     * the base fields through GBTUiElementMessage with isSuperclass true. A top-level call then
     * closes one more section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiGetQueryDataCall aGBTUiGetQueryDataCall, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
            outputStream.enterClass(491);

        // An empty list is skipped outside export mode. The reader's missing-field branch turns it
        // back into an empty list, so the value survives the round trip; export mode writes every
        // field even when empty.
        if ((aGBTUiGetQueryDataCall.queries_ != null && !aGBTUiGetQueryDataCall.queries_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(QUERIES, 0, (byte)9);
            outputStream.enterArray(aGBTUiGetQueryDataCall.queries_.size());

            for (int aqueriesIndex = 0; aqueriesIndex < aGBTUiGetQueryDataCall.queries_.size(); ++aqueriesIndex)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(aGBTUiGetQueryDataCall.queries_.get(aqueriesIndex));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        // Example: a qFunction_ of "" writes nothing in normal mode and reads back as ""; any
        // other string is written at index 1.
        if (!"".equals(aGBTUiGetQueryDataCall.qFunction_) || outputStream.isExportMode())
        {
            outputStream.enterField(QFUNCTION, 1, (byte)7);
            outputStream.writeString(aGBTUiGetQueryDataCall.qFunction_);
            outputStream.exitField();
        }

        if ((aGBTUiGetQueryDataCall.additionalArguments_ != null && !aGBTUiGetQueryDataCall.additionalArguments_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(ADDITIONALARGUMENTS, 2, (byte)9);
            outputStream.enterArray(aGBTUiGetQueryDataCall.additionalArguments_.size());

            for (int aadditionalArgumentsIndex = 0; aadditionalArgumentsIndex < aGBTUiGetQueryDataCall.additionalArguments_.size(); ++aadditionalArgumentsIndex)
            {
                outputStream.writeString(aGBTUiGetQueryDataCall.additionalArguments_.get(aadditionalArgumentsIndex));
            }
            outputStream.exitArray();
            outputStream.exitField();
        }

        if ((aGBTUiGetQueryDataCall.queryNodeIdToInContextNodeId_ != null && !aGBTUiGetQueryDataCall.queryNodeIdToInContextNodeId_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(QUERYNODEIDTOINCONTEXTNODEID, 3, (byte)10);
            outputStream.enterArray(aGBTUiGetQueryDataCall.queryNodeIdToInContextNodeId_.size());
            // HashMap iteration order is unspecified, so entry order in the output may vary
            // between runs; deepEquals ignores that order.
            for (Map.Entry<String,String> aentry_iter: aGBTUiGetQueryDataCall.queryNodeIdToInContextNodeId_.entrySet())
            {
                outputStream.enterObject(false);
                outputStream.enterField("key", -1, (byte)-1);
                outputStream.writeString(aentry_iter.getKey());
                outputStream.exitField();
                outputStream.enterField("value", -1, (byte)-1);
                outputStream.writeString(aentry_iter.getValue());
                outputStream.exitField();
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(outputStream, aGBTUiGetQueryDataCall, true);
        if (!isSuperclass)
            outputStream.exitClass();
    }

    /**
     * Identity returns true at once. Superclass state is compared next, then the argument is cast,
     * which throws ClassCastException if it is not a GBTUiGetQueryDataCall.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage messageToCompare)
    {
        if (this == messageToCompare) return true;
        if (!super.deepEquals(messageToCompare))
        {
            return false;
        }

        GBTUiGetQueryDataCall aget_query_data_callResult = (GBTUiGetQueryDataCall)messageToCompare;

        int aqueriesSize = aget_query_data_callResult.queries_.size();
        if (queries_.size() != aqueriesSize)
        {
            return false;
        }
        // Queries are compared position by position with deepEquals, so order matters, and a null
        // slot matches only a null slot.
        for (int i = 0; i < aqueriesSize; i++)
        {
            BTMIndividualQueryBase queries_A = queries_.get(i);
            BTMIndividualQueryBase queries_B = aget_query_data_callResult.queries_.get(i);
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

        if (!qFunction_.equals(aget_query_data_callResult.qFunction_))
        {
            return false;
        }

        // List.equals is order-sensitive, while the map comparison below ignores entry order.
        if (!additionalArguments_.equals(aget_query_data_callResult.additionalArguments_))
        {
            return false;
        }

        if (!queryNodeIdToInContextNodeId_.equals(aget_query_data_callResult.queryNodeIdToInContextNodeId_))
        {
            return false;
        }

        return true;
    }

    /**
     * Keeps the inherited fields and serialization but reports isUnknownClass as true; clone
     * returns another Unknown491.
     */
    public static final class Unknown491 extends BTUiGetQueryDataCall
    {
        @Override
        public BTUiGetQueryDataCall.Unknown491 clone()
        {
            try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
            {
                BTUiGetQueryDataCall.Unknown491 aget_query_data_callResult = new BTUiGetQueryDataCall.Unknown491();
                aget_query_data_callResult.copyData(this);
                return aget_query_data_callResult;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Equal only to the same instance, so even its own clone is not deepEquals to it.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage messageToCompare)
        {
            return this == messageToCompare;
        }

    }

}
