/*
 * Holds one field of a client edit message, a feature to add, and moves it to and from the binary
 * streams alongside the fields handled by the base message readers and writers. Writing emits this
 * class's own field section and closes it, then hands off to GBTUiClientEditElementMessage's
 * writer with a class id. Reading takes this class's own section first, then either a fixed
 * sequence of base sections or, on streams with flexible base classes, whichever tagged base
 * sections appear. clone, copyData, deepEquals and verifyNoNullsInCollections each run the base
 * class's version before handling newFeature_. Unknown987 stands for an unrecognised concrete
 * subtype and compares only by identity.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiCreateVariable;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * micro client to server message to create a variable in the document
 * <ul>
 *   <li><b>Fields:
 *   </b><ul>
 *     <li>{@link #getNewFeature <b><i>newFeature</i></b>} (0): feature to add to document to create variable</li>
 *   </ul>
 * </ul>
**/
@SuppressWarnings("UnusedDeclaration")
public abstract class GBTUiCreateVariable extends BTUiClientEditElementMessage
{
    /**
     * Holds the base class's export names plus this class's own field, mapped to the same name; it
     * is built once at class load and wrapped read-only, so callers cannot add entries.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        final Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("newFeature", "newFeature");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /** Field index of {@link #getNewFeature() newFeature}. */
    public static final int FIELD_INDEX_NEWFEATURE = 4042752;

    /**
     * names of serialized fields in this object
    **/
    public static final String NEWFEATURE = "newFeature";
    
    /**
     * Null means no feature. The writer omits the field outside export mode, and the reader resets
     * the field to null when it is absent, so null survives a round trip.
     */
    private BTMFeature newFeature_ = null;
    
    /** 
     * feature to add to document to create variable
     * <p><b>Field Name:</b> {@code newFeature}</p>
     *
     * <p><b>Field Index:</b> {@code 0}</p>
    **/
    public BTMFeature getNewFeature() { return newFeature_; }
    
    /** 
     * feature to add to document to create variable
     * <p><b>Field Name:</b> {@code newFeature}</p>
     *
     * <p><b>Field Index:</b> {@code 0}</p>
    **/
    public BTUiCreateVariable setNewFeature(BTMFeature newFeature)
    {
        newFeature_ = newFeature;
        // The cast assumes every instance is a BTUiCreateVariable or a subclass such as
        // Unknown987; it lets setter calls chain while keeping the concrete type.
        return (BTUiCreateVariable)this;
    }
    
    /**
     * Overridden only to narrow the return type so chained calls keep BTUiCreateVariable; the base
     * class stores the value.
     */
    @Override
    public BTUiCreateVariable setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiCreateVariable)this;
    }
    
    @Override
    public BTUiCreateVariable setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiCreateVariable)this;
    }
    
    @Override
    public BTUiCreateVariable setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCreateVariable)this;
    }
    
    @Override
    public BTUiCreateVariable clone()
    {
        // Construction runs inside the serializing mode, which try-with-resources closes again
        // once the copy is built, even if copyData throws.
        try (final BTConstructionMode mode =
            BTConstructionMode.setSerializing())
        {
            final BTUiCreateVariable clone = new BTUiCreateVariable();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage source)
    {
        super.copyData(source);
        // The cast throws ClassCastException unless source is a GBTUiCreateVariable; the base
        // fields were already copied by super.
        final GBTUiCreateVariable message = (GBTUiCreateVariable) source;
        if (message.newFeature_ != null) {
            // The feature is cloned, not shared, so edits to the copy's feature leave the source
            // unchanged.
            newFeature_ = message.newFeature_.clone();
        } else {
            newFeature_ = null;
        }
    }

    @Override
    public void readData(BTInputStream input) throws IOException
    {
        // This class's own field section comes first in the stream, before any base class section.
        readDataNonpolymorphic(input, this);
        if (input.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass0 = false;
            boolean readBaseClass1 = false;
            while (true)
            {
                // Each pass opens the next tagged section; an id of 0 ends the loop.
                final int classId = input.enterClass();
                if (classId == 0)
                    break;
                switch (classId)
                {
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
                    readBaseClass0 = true;
                    break;
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(input, this);
                    readBaseClass1 = true;
                    break;
                // Any id other than 297 or 12 is closed unread by exitClass, so unknown sections
                // are skipped without failing the read.
                default:
                    input.exitClass();
                }
            }
            // Base classes whose section never appeared are set to their defaults, so none of
            // their fields keeps a value from before the read.
            if (!readBaseClass0)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!readBaseClass1)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the sections must arrive in this fixed order, nearest
            // base first.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(input, this);
            GBTUiElementMessage.readDataNonpolymorphic(input, this);
        }
    }

    protected static void readDataNonpolymorphic
    (BTInputStream input, GBTUiCreateVariable message) throws IOException
    {
        // When the field is present the feature is read polymorphically, so its concrete subtype
        // comes from the stream; when it is absent the field resets to null.
        if (input.enterField("newFeature", 0, (byte) 11))
        {
            input.enterObject();
            message.newFeature_ = input.readPolymorphic(BTMFeature.class, true);
            input.exitObject();
            input.exitField();
        }
        else
        {
            message.newFeature_ = null;
        }
        // Closes this class's section whether or not the field was present.
        input.exitClass();
    }

    /**
     * Applies the same default the reader uses for an absent field.
     */
    protected static void initNonpolymorphic
    (GBTUiCreateVariable message)
    {
        message.newFeature_ = null;
    }

    @Override
    public void writeData(BTOutputStream output) throws IOException
    {
        // The top-level call passes false, so no class id is written ahead of this class's own
        // fields.
        writeDataNonpolymorphic(output, this, false);
    }

    protected static void writeDataNonpolymorphic
    (BTOutputStream output, GBTUiCreateVariable message, boolean writeClassId) throws IOException
    {
        if (writeClassId)
            output.enterClass(987);
        // A null feature is skipped except in export mode, where the field is always emitted.
        if (message.newFeature_ != null
            || output.isExportMode())
        {
            output.enterField("newFeature", 0, (byte) 11);
            output.enterObject(true);
            output.writePolymorphic(message.newFeature_);
            output.exitObject();
            output.exitField();
        }
        // This class's section ends here; the base writer then opens its own tagged section
        // because it is called with writeClassId true.
        output.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(output, message, true);
        // This extra exitClass runs only for the outer call, which is made with writeClassId
        // false.
        if (!writeClassId)
            output.exitClass();
    }

    /**
     * Check deep equality between two instances of type {@link GBTUiCreateVariable}
    **/
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        final GBTUiCreateVariable message = (GBTUiCreateVariable)other;
        // Two null features are equal and a null against a non-null feature is not; otherwise the
        // features' own deepEquals decides.
        if (newFeature_ == null)
        {
            if (message.newFeature_ != null)
                return false;
        }
        else if (!newFeature_.deepEquals(message.newFeature_))
            return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // A missing feature is allowed; only a present feature is checked for nulls inside its
        // collections.
        if (getNewFeature() != null) {
            getNewFeature().verifyNoNullsInCollections();
        }
    }
    
    /** Class for returning unknown subclasses */
    public final static class Unknown987 extends BTUiCreateVariable {
        
        /**
         * Overrides clone so the copy stays an Unknown987 instead of the plain BTUiCreateVariable
         * the inherited clone would build.
         */
        @Override
        public Unknown987 clone()
        {
            try (final BTConstructionMode mode =
                BTConstructionMode.setSerializing())
            {
                final Unknown987 clone = new Unknown987();
                clone.copyData(this);
                return clone;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Only identity counts, so even a clone of an Unknown987 is not deepEquals to its
            // source.
            return this == other;
        }
        
        /**
         * Always true, marking instances that represent a subtype the reader did not recognise.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
    
    
}
