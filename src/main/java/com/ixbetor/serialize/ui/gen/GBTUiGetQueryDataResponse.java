/*
 * Keeps a single list of polymorphic BTQueryData objects on top of BTAbstractSerializableMessage,
 * and copies, deep-compares, reads and writes it. writeData emits this class's section without
 * passing on to any base-class writer. readData reads the field and then, on flexible streams,
 * skips every base section it meets without reading base state. The list defaults to empty, and an
 * empty list is left out on write except in export mode.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.display.BTQueryData;
import com.ixbetor.serialize.ui.BTUiGetQueryDataResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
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
 * BTUiGetQueryDataResponse
 */
public abstract class GBTUiGetQueryDataResponse extends BTAbstractSerializableMessage
{

    // Field name strings that can be used to index into field information maps.
    public static final String QUERYDATA = "queryData";

    // Field access tags.
    public static final int FIELD_INDEX_QUERYDATA = 2015232;

    /**
     * Inherited export names plus queryData under its own name; unmodifiable once the static block
     * finishes.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Create a map of field names to export field names for fields in this class and all superclasses.
        Map<String, String> aFieldNamesToExportNames = new HashMap<String, String>();
        aFieldNamesToExportNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aFieldNamesToExportNames.put(QUERYDATA, "queryData");

        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aFieldNamesToExportNames);
    }

    /**
     * Empty by default; setQueryData rejects null, and reading assigns a new list.
     */
    private List<com.ixbetor.serialize.display.BTQueryData> queryData_ = new ArrayList<>();

    /**
     * Returns the live list, so edits to it change what writeData emits.
     */
    public List<com.ixbetor.serialize.display.BTQueryData> getQueryData()
    {
        return queryData_;
    }

    /**
     * Keeps the caller's list by reference and throws NullPointerException on null; the cast on
     * return allows chaining on BTUiGetQueryDataResponse.
     */
    public BTUiGetQueryDataResponse setQueryData(List<com.ixbetor.serialize.display.BTQueryData> queryData)
    {
        if (queryData == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        queryData_ = queryData;
        return (BTUiGetQueryDataResponse)this;
    }

    /**
     * Creates a BTUiGetQueryDataResponse under the serializing construction mode and fills it with
     * copyData; the mode is closed when the try block exits.
     */
    @Override
    public BTUiGetQueryDataResponse clone()
    {
        try (BTConstructionMode aMode = BTConstructionMode.setSerializing())
        {
            BTUiGetQueryDataResponse aget_query_data_responseResult = new BTUiGetQueryDataResponse();
            aget_query_data_responseResult.copyData(this);
            return aget_query_data_responseResult;
        }
    }

    /**
     * Only queryData_ is copied, through cloneList; the argument must be a
     * GBTUiGetQueryDataResponse or the cast throws ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage messageToCopy)
    {

        GBTUiGetQueryDataResponse aget_query_data_responseResult = (GBTUiGetQueryDataResponse)messageToCopy;

        queryData_ = cloneList(aget_query_data_responseResult.queryData_);
    }


    /**
     * After this class's field, each section that enterClass reports is skipped with exitClass
     * until it returns 0. Non-flexible streams read nothing beyond the field.
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            int anEnteredBaseClassType;

            while ((anEnteredBaseClassType = inputStream.enterClass()) != 0)
            {
                switch (anEnteredBaseClassType)
                {
                    default:
                        // Skip classes we cannot handle and continue with the next one in the chain.
                        {
                            inputStream.exitClass();
                        }
                }
            }
        }
    }

    /**
     * Index 0 is the only field; when the stream lacks it, the list becomes empty.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiGetQueryDataResponse aGBTUiGetQueryDataResponse) throws IOException
    {

        if (inputStream.enterField(QUERYDATA, 0, (byte)9))
        {
            List<com.ixbetor.serialize.display.BTQueryData> aqueryData;

            // enterArray gives the element count. Each element is read inside its own object as a
            // polymorphic BTQueryData, and the list replaces the field only once all are read.
            int submsg_count = inputStream.enterArray();
            aqueryData = new ArrayList(submsg_count);

            for (int submsg_index=0; submsg_index < submsg_count; ++submsg_index)
            {
                com.ixbetor.serialize.display.BTQueryData __asubMsg;
                inputStream.enterObject();
                __asubMsg = inputStream.readPolymorphic(com.ixbetor.serialize.display.BTQueryData.class, true);
                inputStream.exitObject();
                aqueryData.add(__asubMsg);
            }
            aGBTUiGetQueryDataResponse.queryData_ = aqueryData;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else {
            // This field was not found in the type map; use the default.
            aGBTUiGetQueryDataResponse.queryData_ = new ArrayList<>();
        }
        // Closes this class's section before readData looks for further sections.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetQueryDataResponse o)
    {
        o.queryData_ = new ArrayList<>();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Opens a section tagged 492 only when written for a subclass. No base fields follow the
     * field, so it closes this class's section and, for a top-level call, one more.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiGetQueryDataResponse aGBTUiGetQueryDataResponse, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
            outputStream.enterClass(492);

        // An empty list is skipped outside export mode, and the reader restores it as empty.
        // Example: zero entries write nothing, and three entries write an array of size 3.
        if ((aGBTUiGetQueryDataResponse.queryData_ != null && !aGBTUiGetQueryDataResponse.queryData_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField(QUERYDATA, 0, (byte)9);
            outputStream.enterArray(aGBTUiGetQueryDataResponse.queryData_.size());

            for (int aqueryDataIndex = 0; aqueryDataIndex < aGBTUiGetQueryDataResponse.queryData_.size(); ++aqueryDataIndex)
            {
                outputStream.enterObject(true);
                outputStream.writePolymorphic(aGBTUiGetQueryDataResponse.queryData_.get(aqueryDataIndex));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!isSuperclass)
            outputStream.exitClass();
    }

    /**
     * Identity returns true; otherwise superclass state must match before the argument is cast to
     * GBTUiGetQueryDataResponse.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage messageToCompare)
    {
        if (this == messageToCompare) return true;
        if (!super.deepEquals(messageToCompare))
        {
            return false;
        }

        GBTUiGetQueryDataResponse aget_query_data_responseResult = (GBTUiGetQueryDataResponse)messageToCompare;

        int aqueryDataSize = aget_query_data_responseResult.queryData_.size();
        if (queryData_.size() != aqueryDataSize)
        {
            return false;
        }
        // Order matters: elements are compared pairwise with deepEquals, and a null element equals
        // only null.
        for (int i = 0; i < aqueryDataSize; i++)
        {
            BTQueryData queryData_A = queryData_.get(i);
            BTQueryData queryData_B = aget_query_data_responseResult.queryData_.get(i);
            if (queryData_A == null)
            {
                if (queryData_B != null)
                {
                    return false;
                }
            }
            else if (!queryData_A.deepEquals(queryData_B))
            {
                return false;
            }
        }

        return true;
    }

}
