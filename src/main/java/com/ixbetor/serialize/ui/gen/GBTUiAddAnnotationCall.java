/*
 * Carries one nullable BTMAnnotation on top of the fields inherited from
 * BTUiClientEditElementMessage, and clones, compares, validates and serializes it. The annotation
 * goes through writePolymorphic and is read back by readPolymorphic with BTMAnnotation.class as
 * the expected type. readData reads this class's section first and then the base sections, either
 * tagged and in any order or untagged in fixed order, while writeDataNonpolymorphic writes its own
 * section and passes the rest to GBTUiClientEditElementMessage's writer. Setters return this cast
 * to BTUiAddAnnotationCall, so an instance must be of that subclass.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.annotation.BTMAnnotation;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAddAnnotationCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiAddAnnotationCall extends BTUiClientEditElementMessage
{
    /**
     * Null means no annotation: the writer then omits the field outside export mode, and
     * deepEquals treats two nulls as equal.
     */
    private BTMAnnotation newAnnotation_ = null;
    public static final String NEWANNOTATION = "newAnnotation";
    public static final int FIELD_INDEX_NEWANNOTATION = 15781888;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(NEWANNOTATION, NEWANNOTATION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    public BTMAnnotation getNewAnnotation()
    {
        return newAnnotation_;
    }

    /**
     * Accepts null, which clears the annotation; the object is stored as given, not cloned.
     */
    public BTUiAddAnnotationCall setNewAnnotation(BTMAnnotation val)
    {
        newAnnotation_ = val;
        return (BTUiAddAnnotationCall)this;
    }

    public BTUiAddAnnotationCall setEditDescription(String val)
    {
        super.setEditDescription(val);
        return (BTUiAddAnnotationCall)this;
    }

    public BTUiAddAnnotationCall setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiAddAnnotationCall)this;
    }

    public BTUiAddAnnotationCall setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiAddAnnotationCall)this;
    }

    @SuppressWarnings("unchecked")
    public BTUiAddAnnotationCall clone()
    {
        // The construction mode from setSerializing covers building and filling the clone and is
        // closed on leaving the block, even if copyData throws.
        try (BTConstructionMode oColoneMode = BTConstructionMode.setSerializing())
        {
            BTUiAddAnnotationCall cloneObject = new BTUiAddAnnotationCall();
            cloneObject.copyData(this);
            return cloneObject;
        }
    }

    @SuppressWarnings("unchecked")
    public void copyData(BTSerializableMessage oSrc)
    {
        super.copyData(oSrc);
        GBTUiAddAnnotationCall castSrc = (GBTUiAddAnnotationCall)oSrc;
        // The annotation is deep-copied through its own clone, so edits to the copy never reach
        // the source's annotation.
        if (castSrc.newAnnotation_ != null)
            newAnnotation_ = (BTMAnnotation)castSrc.newAnnotation_.clone();
        else
            newAnnotation_ = null;
    }

    @Override
    public void readData(BTInputStream oStream) throws IOException
    {
        // This class's section is read first, before any base-class section.
        GBTUiAddAnnotationCall.readDataNonpolymorphic(oStream, this);
        if (oStream.supportsFlexibleBaseClasses())
        {
            boolean bFoundGBTUiClientEditElementMessage = false;
            boolean bFoundGBTUiElementMessage = false;
            int nSubclassWireTypeID;
            // Loops over tagged base sections until enterClass returns 0; 297 carries the
            // GBTUiClientEditElementMessage fields and 12 the GBTUiElementMessage fields.
            while ((nSubclassWireTypeID = oStream.enterClass()) != 0)
            {
                switch (nSubclassWireTypeID)
                {
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(oStream, this);
                        bFoundGBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(oStream, this);
                        bFoundGBTUiElementMessage = true;
                        break;
                    // An unrecognised section is exited at once and skipped.
                    default:
                        oStream.exitClass();
                        break;
                }
            }
            // Base sections absent from the stream are reset to their defaults so no value from
            // before the read survives.
            if (!bFoundGBTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!bFoundGBTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes both base sections are read in this fixed order.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(oStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(oStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream oStream, GBTUiAddAnnotationCall o) throws IOException
    {
        if (oStream.enterField(NEWANNOTATION, 0, (byte) 11))
        {
            // The annotation sits in an object block inside the field, and the result of
            // readPolymorphic is cast to BTMAnnotation.
            oStream.enterObject();
            o.newAnnotation_ = (BTMAnnotation)oStream.readPolymorphic(BTMAnnotation.class, true);
            oStream.exitObject();
            oStream.exitField();
        }
        else
        {
            // An absent field resets the annotation to null, the same default as the initializer.
            o.newAnnotation_ = null;
        }
        oStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiAddAnnotationCall o) {
        o.newAnnotation_ = null;
    }

    @Override
    public void writeData(BTOutputStream oStream) throws IOException
    {
        writeDataNonpolymorphic(oStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream oStream, GBTUiAddAnnotationCall o, boolean bAddingSubclass) throws IOException
    {
        // Only when written as another class's base section is this block opened, with id 3853.
        if (bAddingSubclass)
            oStream.enterClass(3853);
        // In export mode the field is written even when the annotation is null, leaving a null
        // value to writePolymorphic.
        if (o.newAnnotation_ != null || oStream.isExportMode())
        {
            oStream.enterField(NEWANNOTATION, 0, (byte) 11);
            oStream.enterObject(true);
            oStream.writePolymorphic(o.newAnnotation_);
            oStream.exitObject();
            oStream.exitField();
        }
        // Closes this section before the base writer adds its own, the same order readData
        // expects.
        oStream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(oStream, o, true);
        // At top level this closes the outer block; as a base section the caller does it.
        if (!bAddingSubclass)
            oStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage oRight)
    {
        if (this == oRight)
                return true;
        if (!super.deepEquals(oRight))
                return false;
        GBTUiAddAnnotationCall castRight = (GBTUiAddAnnotationCall)oRight;
        // Null on this side equals only null on the other; otherwise the annotation's own
        // deepEquals decides, even when the other side's value is null.
        if (newAnnotation_ == null) {if (castRight.newAnnotation_ != null) return false;}
        else if (!newAnnotation_.deepEquals(castRight.newAnnotation_))
                return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (this.getNewAnnotation() != null) {this.getNewAnnotation().verifyNoNullsInCollections(); }
    }

}
