/*
 * Carries an entity id, an optional occurrence, a context node id and three flags, on top of the
 * fields of BTUiElementMessageWithClientStateUsage. writeDataNonpolymorphic writes this class's
 * block first and then calls the parent writer with isSuperClass true, so the parent's data
 * follows this block. readData reads its own block and then either walks tagged base blocks
 * (flexible streams) or reads the two base classes in a fixed order. Defaults are empty strings, a
 * null occurrence, planeOnly true and the other flags false. The writer leaves out fields that
 * hold their default, and the reader restores the same defaults when a field is missing.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.gen.GBTUiClientElementStateUsage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTUiElementMessageWithClientStateUsage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTGetEntityOrientationCall extends BTUiElementMessageWithClientStateUsage
{
    public static final String ENTITYID = "entityId";
    public static final String OCCURRENCE = "occurrence";
    public static final String CONTEXTNODEID = "contextNodeId";
    public static final String PLANEONLY = "planeOnly";
    public static final String ISSKETCH = "isSketch";
    public static final String CENTERATENTITY = "centerAtEntity";

    public static final int FIELD_INDEX_ENTITYID = 1896448;
    public static final int FIELD_INDEX_OCCURRENCE = 1896449;
    public static final int FIELD_INDEX_CONTEXTNODEID = 1896450;
    public static final int FIELD_INDEX_PLANEONLY = 1896451;
    public static final int FIELD_INDEX_ISSKETCH = 1896452;
    public static final int FIELD_INDEX_CENTERATENTITY = 1896453;

    /**
     * Merges the parent's export name map with this class's six names, each mapped to itself, and
     * makes the result read-only.
     */
    public static final Map<String, String>FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiElementMessageWithClientStateUsage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ENTITYID, ENTITYID);
        map.put(CENTERATENTITY, CENTERATENTITY);
        map.put(OCCURRENCE, OCCURRENCE);
        map.put(ISSKETCH, ISSKETCH);
        map.put(PLANEONLY, PLANEONLY);
        map.put(CONTEXTNODEID, CONTEXTNODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private String entityId_ = "";
    /**
     * occurrence_ is the only field that may be null, since setOccurrence accepts null while the
     * string setters reject it.
     */
    private BTOccurrence occurrence_ = null;
    private String contextNodeId_ = "";
    private boolean planeOnly_ = true;
    private boolean isSketch_ = false;
    private boolean centerAtEntity_ = false;


    public String getEntityId()
    {
        return entityId_;
    }

    /**
     * Rejects null so that entityId_ stays a string the writer and deepEquals can compare; the
     * fluent return type lets calls be chained.
     */
    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationCall setEntityId(String entityId)
    {
        if (entityId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entityId_ = entityId;
        return (BTGetEntityOrientationCall)this;
    }

    public BTOccurrence getOccurrence()
    {
        return occurrence_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationCall setOccurrence(BTOccurrence occurrence)
    {
        occurrence_ = occurrence;
        return (BTGetEntityOrientationCall)this;
    }

    public String getContextNodeId()
    {
        return contextNodeId_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationCall setContextNodeId(String contextNodeId)
    {
        if (contextNodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextNodeId_ = contextNodeId;
        return (BTGetEntityOrientationCall)this;
    }

    public boolean getPlaneOnly()
    {
        return planeOnly_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationCall setPlaneOnly(boolean planeOnly)
    {
        planeOnly_ = planeOnly;
        return (BTGetEntityOrientationCall)this;
    }

    public boolean getIsSketch()
    {
        return isSketch_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationCall setIsSketch(boolean isSketch)
    {
        isSketch_ = isSketch;
        return (BTGetEntityOrientationCall)this;
    }

    public boolean getCenterAtEntity()
    {
        return centerAtEntity_;
    }

    @SuppressWarnings("unchecked")
    public BTGetEntityOrientationCall setCenterAtEntity(boolean centerAtEntity)
    {
        centerAtEntity_ = centerAtEntity;
        return (BTGetEntityOrientationCall)this;
    }

    /**
     * These overrides call the base setter and narrow the return type to
     * BTGetEntityOrientationCall so chains keep the concrete type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTGetEntityOrientationCall setUsage(GBTUiClientElementStateUsage usage)
    {
        super.setUsage(usage);
        return (BTGetEntityOrientationCall)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTGetEntityOrientationCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTGetEntityOrientationCall)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTGetEntityOrientationCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTGetEntityOrientationCall)this;
    }

    @Override
    public BTGetEntityOrientationCall clone()
    {
        // try-with-resources closes the construction mode after copying, even if copyData throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing())
        {
            BTGetEntityOrientationCall cloned = new BTGetEntityOrientationCall();
            cloned.copyData(this);
            return cloned;
        }
    }

    public void copyData(BTSerializableMessage other)
    {
        // Copies the base-class fields first, then this class's fields.
        super.copyData(other);
        GBTGetEntityOrientationCall otherCasted = (GBTGetEntityOrientationCall)other;
        entityId_ = otherCasted.entityId_;
        // The occurrence is deep-cloned so the copy does not share it; the strings and booleans
        // can be assigned directly because they are immutable.
        occurrence_ = (otherCasted.occurrence_ != null ? otherCasted.occurrence_.clone() : null);
        contextNodeId_ = otherCasted.contextNodeId_;
        planeOnly_ = otherCasted.planeOnly_;
        isSketch_ = otherCasted.isSketch_;
        centerAtEntity_ = otherCasted.centerAtEntity_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        readDataNonpolymorphic(inputStream, this);

        // In flexible mode, base blocks arrive tagged and in any order: tag 12 goes to the
        // GBTUiElementMessage reader, tag 677 goes to the GBTUiElementMessageWithClientStateUsage
        // reader, and any other tag is skipped. The two booleans record which bases were seen.
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean isInitializingBase_0 = true;
            boolean isInitializingBase_1 = true;
            while (true)
            {
                final int classTag = inputStream.enterClass();
                if (classTag == 0)
                    break;

                switch (classTag)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    isInitializingBase_0 = false;
                    break;
                case 677:
                    GBTUiElementMessageWithClientStateUsage.readDataNonpolymorphic(inputStream, this);
                    isInitializingBase_1 = false;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // A base whose block never appeared is reset to its defaults. For example, if the
            // stream holds only a tag 677 block and then 0, only
            // GBTUiElementMessage.initNonpolymorphic runs here.
            if (isInitializingBase_1)
            {
                GBTUiElementMessageWithClientStateUsage.initNonpolymorphic(this);
            }
            if (isInitializingBase_0)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the base blocks are expected in a fixed order: the
            // nearest base first, then GBTUiElementMessage.
            GBTUiElementMessageWithClientStateUsage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Resets each field to the same default used by the field initializers and by the reader's
     * missing-field branches.
     */
    @SuppressWarnings("unused")
    protected static void initNonpolymorphic(GBTGetEntityOrientationCall that)
    {
        that.entityId_ = "";
        that.occurrence_ = null;
        that.contextNodeId_ = "";
        that.planeOnly_ = true;
        that.isSketch_ = false;
        that.centerAtEntity_ = false;
    }

    @SuppressWarnings("unused")
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTGetEntityOrientationCall that) throws IOException
    {
        // Each enterField passes the field name, its position index and a type byte, and returns
        // false when the field is absent, in which case the default is stored.
        if (inputStream.enterField(ENTITYID, 0, (byte) 7))
        {
            that.entityId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            that.entityId_ = "";
        }

        if (inputStream.enterField(OCCURRENCE, 1, (byte) 11))
        {
            // The occurrence sits inside an object scope and is read polymorphically as a
            // BTOccurrence, matching the enterObject and writePolymorphic calls in the writer.
            inputStream.enterObject();
            that.occurrence_ = inputStream.readPolymorphic(BTOccurrence.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            that.occurrence_ = null;
        }

        if (inputStream.enterField(CONTEXTNODEID, 2, (byte) 7))
        {
            that.contextNodeId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            that.contextNodeId_ = "";
        }

        // A missing planeOnly reads as true, because the writer leaves this field out when it is
        // true.
        if (inputStream.enterField(PLANEONLY, 3, (byte) 0))
        {
            that.planeOnly_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            that.planeOnly_ = true;
        }

        if (inputStream.enterField(ISSKETCH, 4, (byte) 0))
        {
            that.isSketch_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            that.isSketch_ = false;
        }

        if (inputStream.enterField(CENTERATENTITY, 5, (byte) 0))
        {
            that.centerAtEntity_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            that.centerAtEntity_ = false;
        }

        // Closes this class's block before readData moves on to the base blocks.
        inputStream.exitClass();
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    @SuppressWarnings("unused")
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTGetEntityOrientationCall that, boolean isSuperClass) throws IOException
    {
        // Only a write made as the base part of a subclass opens a class scope here, with tag 463.
        if (isSuperClass)
        {
            outputStream.enterClass(463);
        }

        // A string is written unless it equals the empty default. In export mode every field is
        // written, whatever its value.
        if((that.entityId_ == null || !"".equals(that.entityId_)) || outputStream.isExportMode())
        {
            outputStream.enterField(ENTITYID, 0, (byte) 7);
            outputStream.writeString(that.entityId_);
            outputStream.exitField();
        }
        // The occurrence is written only when present, so a null occurrence reads back as null
        // through the else branch of the reader.
        if((that.occurrence_ != null) || outputStream.isExportMode())
        {
            outputStream.enterField(OCCURRENCE, 1, (byte) 11);
            outputStream.enterObject(true );
            outputStream.writePolymorphic(that.occurrence_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if((that.contextNodeId_ == null || !"".equals(that.contextNodeId_)) || outputStream.isExportMode())
        {
            outputStream.enterField(CONTEXTNODEID, 2, (byte) 7);
            outputStream.writeString(that.contextNodeId_);
            outputStream.exitField();
        }
        // planeOnly is written only when it is false, which is the reverse of the two flags below
        // it, whose default is false.
        if(that.planeOnly_ != true || outputStream.isExportMode())
        {
            outputStream.enterField(PLANEONLY, 3, (byte) 0);
            outputStream.writeBoolean(that.planeOnly_);
            outputStream.exitField();
        }
        if(that.isSketch_ != false || outputStream.isExportMode())
        {
            outputStream.enterField(ISSKETCH, 4, (byte) 0);
            outputStream.writeBoolean(that.isSketch_);
            outputStream.exitField();
        }
        if(that.centerAtEntity_ != false || outputStream.isExportMode())
        {
            outputStream.enterField(CENTERATENTITY, 5, (byte) 0);
            outputStream.writeBoolean(that.centerAtEntity_);
            outputStream.exitField();
        }
        // Closes this class's block before the base writer appends its own data.
        outputStream.exitClass();
        // isSuperClass true makes the parent open its own tagged class scope, which the flexible
        // reader dispatches on.
        GBTUiElementMessageWithClientStateUsage.writeDataNonpolymorphic(outputStream, that, true);
        // The final exitClass runs only for a top-level write.
        if (!isSuperClass)
        {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if(this == other)
        {
            return true;
        }
        // Base-class fields are compared first, and a mismatch there returns false without
        // checking this class's fields.
        if(!super.deepEquals(other))
        {
            return false;
        }
        GBTGetEntityOrientationCall that = (GBTGetEntityOrientationCall)other;
        if(!this.entityId_.equals(that.entityId_))
        {
            return false;
        }
        // Two null occurrences count as equal. A non-null occurrence is compared field by field
        // through deepEquals, not by reference.
        if(this.occurrence_ == null)
        {
            if(that.occurrence_ != null)
            {
                return false;
            }
        }
        else if(!this.occurrence_.deepEquals(that.occurrence_))
        {
            return false;
        }
        if(!this.contextNodeId_.equals(that.contextNodeId_))
        {
            return false;
        }
        if(this.planeOnly_ != that.planeOnly_)
        {
            return false;
        }
        if(this.isSketch_ != that.isSketch_)
        {
            return false;
        }
        if(this.centerAtEntity_ != that.centerAtEntity_)
        {
            return false;
        }
        return true;
    }

    /**
     * Runs the base check, then checks the occurrence only when one is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (this.getOccurrence() != null)
        {
            this.getOccurrence().verifyNoNullsInCollections();
        }
    }
}
