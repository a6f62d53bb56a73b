/*
 * Serializes a sketch evaluation message, which adds one sketch feature ID string to the inherited
 * sketch message fields. Writing emits this class's own section first, closes it, and then hands
 * off to the sketch message writer as a base class. Reading first takes this class's field. It
 * then walks the base sections in stream order, skipping unknown keys and initializing any base
 * that never appeared, or, when the stream does not tag sections, reads the three bases in a fixed
 * order. Setters return the concrete subtype so calls chain, and clone, copyData and deepEquals
 * all work through the same field.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiSketchEvaluationMessage extends BTUiSketchMessage
{
    // Begin property definitions.
    /** The export field name for sketchFeatureId */
    public static final String SKETCHFEATUREID = "sketchFeatureId";

    public static final int FIELD_INDEX_SKETCHFEATUREID = 2416640;
    /**
     * The export field names that this message translates to. 
     * */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Starts from a copy of the base class map, adds this class's entry, and wraps the result so
     * any attempt to modify it throws UnsupportedOperationException.
     */
    static
    {
        Map<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll( BTUiSketchMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
        tempMap.put("sketchFeatureId", SKETCHFEATUREID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * The empty string is both the default and the value treated as absent: the writer drops an
     * empty ID outside export mode, and the reader restores empty when the field is missing.
     */
    private String sketchFeatureId_ = "";

    // Begin property accessor methods.
    /**
     * ID of the sketch feature that is being evaluated
     */
    public String getSketchFeatureId()
    {
        return sketchFeatureId_;
    }

    /**
     * ID of the sketch feature that is being evaluated
     */
    public BTUiSketchEvaluationMessage setSketchFeatureId(String sketchFeatureId)
    {
        // Rejecting null keeps the empty-string check in the writer and the equals call in
        // deepEquals from ever receiving null.
        if (sketchFeatureId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sketchFeatureId_ = sketchFeatureId;
        // Returns the receiver typed as the concrete subclass so setter calls can be chained.
        return (BTUiSketchEvaluationMessage) this;
    }

    // Begin functional methods.
    public BTUiSketchEvaluationMessage setEditDescription( String editDescription )
    {
        // Narrows the inherited setter's return type so chaining keeps the subclass type.
        super.setEditDescription( editDescription );
        return (BTUiSketchEvaluationMessage) this;
    }
    
    public BTUiSketchEvaluationMessage setElementId( String elementId )
    {
        super.setElementId(elementId);
        return (BTUiSketchEvaluationMessage) this;
    }
    
    public BTUiSketchEvaluationMessage setMessageId( String messageId )
    {
        super.setMessageId(messageId);
        return (BTUiSketchEvaluationMessage) this;
    }
    public BTUiSketchEvaluationMessage clone()
    {
        // Builds the copy while serializing construction mode is active; closing the try block
        // ends that mode before the copy is returned.
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTUiSketchEvaluationMessage newObject = new BTUiSketchEvaluationMessage();
            newObject.copyData(this);
            return newObject;
        }
    }
    public void copyData(BTSerializableMessage originalObject)
    {
        super.copyData(originalObject);
        // Inherited fields are copied first; strings are immutable, so sharing the reference is
        // enough.
        sketchFeatureId_ = ((GBTUiSketchEvaluationMessage)originalObject).sketchFeatureId_;
    }

    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's own section is read first because the writer emits it before any base
        // section.
        readDataNonpolymorphic(inputStream, this);
        boolean supportFlexibalBaseClasses = inputStream.supportsFlexibleBaseClasses();
        if (supportFlexibalBaseClasses)
        {
            boolean foundSuperClass0 = false;
            boolean foundSuperClass1 = false;
            boolean foundSuperClass2 = false;
            boolean reachedEnd = false;
            // Tagged sections may arrive in any order, so the loop dispatches on each key until
            // the stream reports key 0.
            while (!reachedEnd)
            {
                int classKey = inputStream.enterClass();
                switch(classKey)
                {
                case 0:
                    reachedEnd = true;
                    break;
                case 297:
                    foundSuperClass0 = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 603:
                    foundSuperClass1 = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 12:
                    foundSuperClass2 = true;
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    // For an unrecognized key the section is exited without being read, which
                    // skips its contents and moves on to the next key.
                    inputStream.exitClass();
                    // Skip unknown base classes.
                    break;
                }
            }
            // Each base missing from the stream gets its defaults instead of stale values. For
            // example, a stream holding only the 603 section leaves the other two bases set by
            // initNonpolymorphic.
            if (!foundSuperClass1)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!foundSuperClass0)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundSuperClass2)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without tagged sections the bases must be read in exactly this order.
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Note that calling this method does not call the readData method on any base class types. 
     *
     * @param inputStream The input stream to read data from.
     * @param object An empty GBTUiSketchEvaluationMessage message.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTUiSketchEvaluationMessage object) throws IOException
    {
        // A false result means the field is absent, for instance because the writer skipped an
        // empty ID, so the default is restored.
        if (inputStream.enterField(SKETCHFEATUREID, 0, (byte) 7))
        {

            object.sketchFeatureId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            object.sketchFeatureId_ = "";
        }
        // Closes this class's section whether or not the field was present.
        inputStream.exitClass();
    }

    /**
     * @param object An uninitialized GBTUiSketchEvaluationMessage message.
     */
    protected static void initNonpolymorphic(GBTUiSketchEvaluationMessage object)
    {
        // Restores the default without touching any stream.
        object.sketchFeatureId_ = "";
    }

    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * Note that calling this method does not call the writeData method on any base class types. 
     * 
     * @param outputStream The outputStream to write data to.
     * @param object A GBTUiSketchEvaluationMessage message.
     * @param writeAsBaseClass Whether to write the object as a base class.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTUiSketchEvaluationMessage object, boolean writeAsBaseClass) throws IOException
    {
        // Only when written as a base does this method open its own keyed section; the exitClass
        // below closes one section in either case.
        if(writeAsBaseClass)
        {
            outputStream.enterClass(590);
        }

        // Outside export mode an empty ID is omitted to keep output short, and readers treat the
        // missing field as empty.
        if (!"".equals(object.sketchFeatureId_) || outputStream.isExportMode() )
        {
            outputStream.enterField(SKETCHFEATUREID, 0, (byte) 7);
            outputStream.writeString(object.sketchFeatureId_);
            outputStream.exitField();
        }

        outputStream.exitClass();

        // Base data follows as its own section, which is why readers meet this class's section
        // first.
        GBTUiSketchMessage.writeDataNonpolymorphic(outputStream, object, true);

        // A top-level call closes one more section after the base data is written.
        if(!writeAsBaseClass)
        {
            outputStream.exitClass();
        }
    }

    /**
     * Reports itself as an unknown class and compares equal only to the same instance, never by
     * field contents.
     */
    public static final class Unknown590 extends BTUiSketchEvaluationMessage
    {
        public Unknown590 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown590 newObject = new Unknown590();    
                newObject.copyData(this);
                return newObject;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage originalObject)
        {
            return this == originalObject;
        }

        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    // Begin property equality methods.
    public boolean deepEquals(BTSerializableMessage originalObject)
    {
        if (this == originalObject)
        {
            return true;
        }
        // Inherited fields are compared first; if that passes, the cast below assumes the argument
        // is of this class's type.
        if (!super.deepEquals(originalObject))
        {
            return false;
        }
        GBTUiSketchEvaluationMessage castedObject = (GBTUiSketchEvaluationMessage) originalObject;

        if (!sketchFeatureId_.equals(castedObject.sketchFeatureId_))
        {
            return false;
        }

        return true;
    }
}
