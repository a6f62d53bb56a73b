package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetEntitiesCall;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The {@code GBTUiSketchOffsetEntitiesCall} class is the generated base class
 * of {@link BTUiSketchOffsetEntitiesCall}, a sketch modification message
 * carrying the offset data.
 */
@SuppressWarnings({
    "javadoc",
    "nls",
    "cast",
    "rawtypes",
    "unused",
    "unchecked"
})
public abstract class GBTUiSketchOffsetEntitiesCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchModificationMessage
{
    /**
     * @generated
     */
    public static final String DATA = "data";

    /**
     * @generated
     */
    public static final int FIELD_INDEX_DATA = 2486272;

    /**
     * @generated
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> namesMap = new HashMap<>(BTUiSketchModificationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(GBTUiSketchOffsetEntitiesCall.DATA, GBTUiSketchOffsetEntitiesCall.DATA);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    /**
     * @generated
     */
    private BTUiSketchOffsetData data_ = null;

    /**
     * @generated
     */
    public BTUiSketchOffsetData getData()
    {
        return data_;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetEntitiesCall setData(BTUiSketchOffsetData value)
    {
        data_ = value;
        return (BTUiSketchOffsetEntitiesCall)this;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetEntitiesCall setEditDescription(String value)
    {
        super.setEditDescription(value);
        return (BTUiSketchOffsetEntitiesCall)this;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetEntitiesCall setElementId(String value)
    {
        super.setElementId(value);
        return (BTUiSketchOffsetEntitiesCall)this;
    }

    /**
     * @generated
     */
    public BTUiSketchOffsetEntitiesCall setMessageId(String value)
    {
        super.setMessageId(value);
        return (BTUiSketchOffsetEntitiesCall)this;
    }

    /**
     * @generated
     */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public BTUiSketchOffsetEntitiesCall clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            GBTUiSketchOffsetEntitiesCall newInstance = new BTUiSketchOffsetEntitiesCall();
            newInstance.copyData(this);
            return (BTUiSketchOffsetEntitiesCall)newInstance;
        }
    }

    /**
     * @generated
     */
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage src)
    {
        super.copyData(src);
        final GBTUiSketchOffsetEntitiesCall copySrc = (GBTUiSketchOffsetEntitiesCall)src;
        if (copySrc.data_ != null)
            data_ = copySrc.data_.clone();
        else
            data_ = null;
    }

    /**
     * @generated
     */
    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);
        if (!inputStream.supportsFlexibleBaseClasses()) {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
            return;
        }

        boolean hasReadModificationMessage = false;
        boolean hasReadSketchMessage = false;
        boolean hasReadClientEditElementMessage = false;
        boolean hasReadElementMessage = false;
        while (true) {
            int index = inputStream.enterClass();
            if (index == 0)
                break;
            switch (index) {
                case 604:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.readDataNonpolymorphic(inputStream, this);
                    hasReadModificationMessage = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    hasReadSketchMessage = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    hasReadClientEditElementMessage = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    hasReadElementMessage = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
            }
        }
        if (!hasReadModificationMessage)
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.initNonpolymorphic(this);
        if (!hasReadSketchMessage)
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
        if (!hasReadClientEditElementMessage)
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
        if (!hasReadElementMessage)
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
    }

    /**
     * @generated
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchOffsetEntitiesCall newInstance) throws IOException
    {
        if (inputStream.enterField(DATA, 0, (byte) 11)) {
            inputStream.enterObject();
            newInstance.data_ = inputStream.readPolymorphic(BTUiSketchOffsetData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            newInstance.data_ = null;
        }
        inputStream.exitClass();
    }

    /**
     * @generated
     */
    protected static void initNonpolymorphic(GBTUiSketchOffsetEntitiesCall newInstance)
    {
        newInstance.data_ = null;
    }

    /**
     * @generated
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * @generated
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchOffsetEntitiesCall writeObject, boolean isSubclass) throws IOException
    {
        if (isSubclass)
            outputStream.enterClass(607);
        if (writeObject.data_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DATA, 0, (byte) 11);
            {//scope for local variables
                final BTUiSketchOffsetData helper = writeObject.data_;

                outputStream.enterObject(true);
                outputStream.writePolymorphic(helper);
                outputStream.exitObject();

            }
            outputStream.exitField();
        }

        outputStream.exitClass();
        {
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchModificationMessage.writeDataNonpolymorphic(outputStream, writeObject, true);
        }
        if (!isSubclass)
            outputStream.exitClass();
    }

    /**
     * @generated
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        final GBTUiSketchOffsetEntitiesCall that = (GBTUiSketchOffsetEntitiesCall)other;
        if (data_ == null) {
            if (that.data_ != null)
                return false;
        } else if (!data_.deepEquals(that.data_))
            return false;
        return true;
    }

    /**
     * @generated
     */
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getData() != null)
            getData().verifyNoNullsInCollections();
    }
}
