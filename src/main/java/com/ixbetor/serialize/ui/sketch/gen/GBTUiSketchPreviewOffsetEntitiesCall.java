/*
 * Holds the payload of a sketch offset-preview request, an optional offset-data object plus an
 * integer sequence id, and moves it to and from BTInputStream/BTOutputStream on top of the sketch
 * evaluation message chain. Writing emits this level's fields and then hands off to the base
 * writer, which continues up the chain. Reading takes this level's fields first, then the base
 * sections, either in a fixed order or, on streams with flexible base classes, in whatever order
 * their class ids arrive. Setters return the concrete subclass so calls chain, and clone and
 * copyData deep-copy the offset data.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetData;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchPreviewOffsetEntitiesCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    public GBTUiSketchPreviewOffsetEntitiesCall()
    {
    }

    /**
     * Stream field name for the offset data, also used as a key in
     * FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String DATA = "data";

    public BTUiSketchOffsetData getData()
    {
        return data_;
    }

    /**
     * The cast lets chained calls keep the concrete subclass type, and it holds only when this
     * instance is a BTUiSketchPreviewOffsetEntitiesCall. The argument is stored as given, not
     * copied.
     */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall setData(BTUiSketchOffsetData data)
    {
        data_ = data;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall)this;
    }

    public static final int FIELD_INDEX_DATA = 2494464;


    /**
     * Null means no offset data: outside export mode no data field is written, and reading that
     * stream back yields null again.
     */
    private com.ixbetor.serialize.ui.sketch.BTUiSketchOffsetData data_ = null;

    public static final String SEQUENCEID = "sequenceId";

    public int getSequenceId()
    {
        return sequenceId_;
    }

    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall setSequenceId(int sequenceId)
    {
        sequenceId_ = sequenceId;
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall)this;
    }

    public static final int FIELD_INDEX_SEQUENCEID = 2494465;


    /**
     * Zero is the default. It is skipped on write outside export mode and restored when the field
     * is absent on read, so an unset id and an id of 0 look the same after a round trip.
     */
    private int sequenceId_ = 0;


    /**
     * These overrides only narrow the return type: the base setter stores the value, then this is
     * returned as the concrete subclass for chaining.
     */
    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall setSketchFeatureId(String sketchFeatureId)
    {
        super.setSketchFeatureId(sketchFeatureId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall)this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewOffsetEntitiesCall)this;
    }


    @Override
    @SuppressWarnings("unchecked")
    public BTUiSketchPreviewOffsetEntitiesCall clone()
    {
        // The clone is built inside a serializing construction mode, which try-with-resources
        // closes on return. copyData then fills it, so data is deep-cloned while sequenceId is
        // copied by value.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTUiSketchPreviewOffsetEntitiesCall theClone = new BTUiSketchPreviewOffsetEntitiesCall();
            theClone.copyData(this);
            return theClone;
        }
    }

    /**
     * Maps field names to export names. It holds the parent's entries plus data and sequenceId
     * mapped to themselves, and it is unmodifiable, so put throws.
     */
    static public final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        // The superclass is initialized before this static block runs, so the parent map is
        // already built when it is copied here.
        tempMap.putAll(com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(DATA, DATA);
        tempMap.put(SEQUENCEID, SEQUENCEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    @Override
    public void copyData(BTSerializableMessage sourceObj)
    {
        super.copyData(sourceObj);
        // Base fields are copied first by super. The cast throws ClassCastException when the
        // source is not of this type.
        GBTUiSketchPreviewOffsetEntitiesCall source = (GBTUiSketchPreviewOffsetEntitiesCall)sourceObj;
        if (source.data_ != null)
        {
            // The data is cloned rather than shared, so later edits to the source's data don't
            // reach this copy.
            data_ = source.data_.clone();
        }
        else
        {
            data_ = null;
        }
        sequenceId_ = source.sequenceId_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // Own fields are read first because the writer emits them before any base section.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Each base class section may appear in any order; missing ones are reset to defaults
            boolean calledEvaluationMessageSuper_ = false;
            boolean calledSketchMessageSuper_ = false;
            boolean calledClientEditElementMessageSuper_ = false;
            boolean calledElementMessageSuper_ = false;
            int classId = 0;
            // Runs until enterClass returns 0. A repeated id runs the same reader again, so its
            // later values overwrite the earlier ones.
            while ((classId = inputStream.enterClass()) != 0)
            {
                switch (classId)
                {
                case 590:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    calledEvaluationMessageSuper_ = true;
                    break;
                case 603:
                    com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    calledSketchMessageSuper_ = true;
                    break;
                case 297:
                    com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    calledClientEditElementMessageSuper_ = true;
                    break;
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    calledElementMessageSuper_ = true;
                    break;
                default:
                    // An unrecognized section is closed unread, so a stream that carries an extra
                    // class section still loads.
                    inputStream.exitClass();
                    break;
                }
            }
            // Supplies defaults for base sections never seen. For example, a stream holding only
            // the sketch message section leaves the evaluation, client-edit and element fields at
            // their init values.
            if (!calledEvaluationMessageSuper_)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            if (!calledSketchMessageSuper_)
                com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.initNonpolymorphic(this);
            if (!calledClientEditElementMessageSuper_)
                com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!calledElementMessageSuper_)
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the sections must arrive in exactly this order,
            // nearest base first.
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each field is matched by name, index and type byte, and an absent field falls back to null
     * or 0, the same values initNonpolymorphic sets. The class section is closed at the end in
     * every case.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchPreviewOffsetEntitiesCall obj) throws IOException
    {
        if (inputStream.enterField(DATA, 0, (byte) 11))
        {
            inputStream.enterObject();
            // The stream may supply BTUiSketchOffsetData or a subtype, and the cast narrows the
            // result back.
            obj.data_ = (BTUiSketchOffsetData)inputStream.readPolymorphic(BTUiSketchOffsetData.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            obj.data_ = null;
        }

        if (inputStream.enterField(SEQUENCEID, 1, (byte) 2))
        {
            obj.sequenceId_ = inputStream.readInt32();
            inputStream.exitField();
        }
        else
        {
            obj.sequenceId_ = 0;
        }
        inputStream.exitClass();
    }

    /**
     * Resets both fields to the values a stream lacking both of them would produce.
     */
    protected static void initNonpolymorphic(GBTUiSketchPreviewOffsetEntitiesCall obj)
    {

        obj.data_ = null;
        obj.sequenceId_ = 0;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }


    /**
     * writeSuperClass is true only when a subclass writer calls this while walking its chain, and
     * then this level opens its own class section. The top-level call from writeData passes false.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchPreviewOffsetEntitiesCall obj, boolean writeSuperClass) throws IOException
    {
        if (writeSuperClass)
            outputStream.enterClass(609);

        // Outside export mode only non-default values are written. Export mode writes both fields,
        // including a null data.
        if (obj.data_ != null || outputStream.isExportMode())
        {
            outputStream.enterField(DATA, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(obj.data_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        if (obj.sequenceId_ != 0 || outputStream.isExportMode())
        {
            outputStream.enterField(SEQUENCEID, 1, (byte) 2);
            outputStream.writeInt32(obj.sequenceId_);
            outputStream.exitField();
        }

        // This level's section is closed before the base writer, called with true, opens and
        // writes the next one. On the top-level call, one more exitClass follows once that chain
        // returns.
        outputStream.exitClass();
        com.ixbetor.serialize.ui.sketch.gen.GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(outputStream, obj, true);
        if (!writeSuperClass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj)
        {
            return true;
        }
        // super.deepEquals compares the inherited fields. Once it passes, the cast assumes
        // otherObj has this type.
        if (!super.deepEquals(otherObj))
        {
            return false;
        }
        GBTUiSketchPreviewOffsetEntitiesCall other = (GBTUiSketchPreviewOffsetEntitiesCall)otherObj;
        // Two nulls count as equal, and otherwise data's own deepEquals decides.
        if (data_ == null)
        {
            if (other.data_ != null)
            {
                return false;
            }
        }
        else if (!data_.deepEquals(other.data_))
        {
            return false;
        }
        if (sequenceId_ != other.sequenceId_)
        {
            return false;
        }
        return true;
    }


    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Null data is skipped, and present data is checked recursively after the inherited
        // fields.
        if (getData() != null)
            getData().verifyNoNullsInCollections();
    }

}
