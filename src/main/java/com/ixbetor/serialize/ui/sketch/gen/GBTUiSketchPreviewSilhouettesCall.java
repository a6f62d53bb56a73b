/*
 * Holds the fields of a sketch silhouette preview call on top of the sketch evaluation message
 * fields: a face id string, a list of in-context assembly entities and a list of raw byte blocks.
 * It moves them to and from the project's binary streams. Setters reject null and return the
 * concrete subclass so calls can be chained, while clone and copyData build a copy whose byte
 * blocks are separate arrays. readData reads this class's field block first and then the
 * base-class blocks, either by class id or in a fixed order. writeDataNonpolymorphic writes its
 * own block and then hands off to the evaluation message writer, and empty fields skipped on write
 * come back as the same empty defaults on read.
 */
package com.ixbetor.serialize.ui.sketch.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage;
import com.ixbetor.serialize.ui.sketch.BTUiSketchPreviewSilhouettesCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTUiSketchPreviewSilhouettesCall extends com.ixbetor.serialize.ui.sketch.BTUiSketchEvaluationMessage
{
    public static final int FIELD_INDEX_FACEDETERMINISTICID = 3551232;
    public static final int FIELD_INDEX_INCONTEXTENTITIES = 3551233;
    public static final int FIELD_INDEX_INCONTEXTBODYDATA = 3551234;
    public static final String FACEDETERMINISTICID = "faceDeterministicId";
    public static final String INCONTEXTENTITIES = "inContextEntities";
    public static final String INCONTEXTBODYDATA = "inContextBodyData";

    /**
     * Maps each field name to the name used on export; it holds every entry of the parent's map
     * plus the three fields here, each mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Built in a mutable map, then wrapped unmodifiable so callers cannot alter the shared
        // static table.
        Map<String, String> map = new HashMap<>();
        map.putAll(BTUiSketchEvaluationMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(INCONTEXTBODYDATA, INCONTEXTBODYDATA);
        map.put(FACEDETERMINISTICID, FACEDETERMINISTICID);
        map.put(INCONTEXTENTITIES, INCONTEXTENTITIES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    
    
    /**
     * Defaults are an empty string and empty lists, the same values the reader and
     * initNonpolymorphic assign when a field is absent, so a fresh object equals a decoded empty
     * one.
     */
    private String faceDeterministicId_ = "";
    private List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities_ = new ArrayList<>();
    private List<byte[]> inContextBodyData_ = new ArrayList<>();

    public String getFaceDeterministicId()
    {
        return faceDeterministicId_;
    }
    /**
     * Sets the value that getFaceDeterministicId() will return
     * @param faceDeterministicId new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setFaceDeterministicId(String faceDeterministicId)
    {
        // Null is refused so the reader, writer and deepEquals can call equals and size on the
        // fields without null checks.
        if (faceDeterministicId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        // The string is stored as given; strings are immutable, so sharing it is harmless.
        faceDeterministicId_ = faceDeterministicId;
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    public List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> getInContextEntities()
    {
        return inContextEntities_;
    }
    /**
     * Sets the value that getInContextEntities() will return
     * @param inContextEntities new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setInContextEntities(List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> inContextEntities)
    {
        if (inContextEntities == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        // The caller's list is stored itself, not a copy, so later changes the caller makes to it
        // show through this getter.
        inContextEntities_ = inContextEntities;
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    public List<byte[]> getInContextBodyData()
    {
        return inContextBodyData_;
    }
    /**
     * Sets the value that getInContextBodyData() will return
     * @param inContextBodyData new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setInContextBodyData(List<byte[]> inContextBodyData)
    {
        if (inContextBodyData == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        
        inContextBodyData_ = inContextBodyData;
        // The cast narrows the return type for chaining and holds as long as the object is really
        // a BTUiSketchPreviewSilhouettesCall, as the objects clone creates are.
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    /**
     * Sets the value that getSketchFeatureId() will return
     * @param sketchFeatureId new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setSketchFeatureId(String sketchFeatureId)
    {
        // Overrides only narrow the return type; the value is handled entirely by the parent
        // setter.
        super.setSketchFeatureId(sketchFeatureId);
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    /**
     * Sets the value that getEditDescription() will return
     * @param editDescription new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    /**
     * Sets the value that getElementId() will return
     * @param elementId new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    /**
     * Sets the value that getMessageId() will return
     * @param messageId new value
     * @return This object
     */
    public BTUiSketchPreviewSilhouettesCall setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiSketchPreviewSilhouettesCall)this;
    }

    @Override
    public BTUiSketchPreviewSilhouettesCall clone()
    {
        // The construction mode is held only while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode constructionMode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            BTUiSketchPreviewSilhouettesCall message = new BTUiSketchPreviewSilhouettesCall();
            message.copyData(this);
            return message;
        }
    }
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage messageToCopy)
    {
        // Parent fields are copied first, then this class's fields overwrite its own three.
        super.copyData(messageToCopy);
        GBTUiSketchPreviewSilhouettesCall otherMessage = (GBTUiSketchPreviewSilhouettesCall)messageToCopy;
        faceDeterministicId_ = otherMessage.faceDeterministicId_;
        inContextEntities_ = cloneList(otherMessage.inContextEntities_);
        int size = otherMessage.inContextBodyData_.size();
        inContextBodyData_ = new ArrayList<>(size);
        for(int i = 0; i < size; i++)
        {
            // Each byte array is duplicated with its full length, so writing into a block of the
            // clone never changes the source message.
            inContextBodyData_.add(Arrays.copyOf(otherMessage.inContextBodyData_.get(i), otherMessage.inContextBodyData_.get(i).length));
        }
        
        
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // This class's own block is read first in both stream styles, so the base-class blocks
        // always follow it.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            boolean readUiSketchEvaluationMessage = false;
            boolean readUiSketchMessage = false;
            boolean readUiClientEditElementMessage = false;
            boolean readUiElementMessage = false;
            // Class blocks are read until enterClass returns 0. A known id is routed to that base
            // class's reader, and an unknown id is skipped by exitClass, so blocks may arrive in
            // any order. For example, a stream holding only ids 603 and 12 fills the sketch and
            // element message fields, then the other two base classes are reset below.
            while (true)
            {
                int classId = inputStream.enterClass();
                if (classId == 0)
                {
                    break;
                }
                switch (classId)
                {
                case 12:
                    readUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 297:
                    readUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 590:
                    readUiSketchEvaluationMessage = true;
                    GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 603:
                    readUiSketchMessage = true;
                    GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // Any base class whose block was missing is reset to its defaults, so fields from an
            // earlier use of this object do not survive the read.
            if (!readUiSketchEvaluationMessage)
            {
                GBTUiSketchEvaluationMessage.initNonpolymorphic(this);
            }
            if (!readUiSketchMessage)
            {
                GBTUiSketchMessage.initNonpolymorphic(this);
            }
            if (!readUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes the blocks must appear in exactly this order, nearest
            // base class first, matching the writer's hand-off to the evaluation message writer
            // after its own block.
            GBTUiSketchEvaluationMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiSketchMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream input, GBTUiSketchPreviewSilhouettesCall message) throws IOException
    {
    
        // Each field is looked up by name, index and type code; when it is absent, the field gets
        // its default. For example, a stream written with an empty id and no body data yields an
        // empty id and an empty list.
        if (input.enterField(FACEDETERMINISTICID, 0, (byte) 7))
        {
            message.faceDeterministicId_ = input.readString();
            input.exitField();
        }
        else
        {
            message.faceDeterministicId_ = "";
        }
    
        if (input.enterField(INCONTEXTENTITIES, 1, (byte) 9))
        {
            int size = input.enterArray();
            List<com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                // Each element sits in its own object frame and is read polymorphically, so
                // subclasses of the entity type come back as their own types.
                input.enterObject();
                com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity data = input.readPolymorphic(com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity.class, true);
                input.exitObject();
                list.add(data);
            }
    
            message.inContextEntities_ = list;
            input.exitArray();
            input.exitField();
        }
        else
        {
            message.inContextEntities_ = new ArrayList<>();
        }
    
        if (input.enterField(INCONTEXTBODYDATA, 2, (byte) 9))
        {
            int size = input.enterArray();
            // Byte blocks are read back to back with no per-element object frame, mirroring
            // writeDataNonpolymorphic.
            List<byte[]> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++)
            {
                byte[] data = input.readBytes();
                list.add(data);
            }
    
            message.inContextBodyData_ = list;
            input.exitArray();
            input.exitField();
        }
        else
        {
            message.inContextBodyData_ = new ArrayList<>();
        }
    
        // Closes this class's block once all three fields are read; readData relies on this before
        // it reads the base-class blocks.
        input.exitClass();
    }
    
    /**
     * Resets the fields to the same defaults the reader uses for absent fields; subclass readers
     * can call it when this class's block is missing.
     */
    protected static void initNonpolymorphic(GBTUiSketchPreviewSilhouettesCall message)
    {
        message.faceDeterministicId_ = "";
        message.inContextEntities_ = new ArrayList<>();
        message.inContextBodyData_ = new ArrayList<>();
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream output) throws IOException
    {
        // Called directly, with calledBySubclass false, so the top-level exitClass at the end is
        // emitted.
        writeDataNonpolymorphic(output, this, false);
    
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream output, GBTUiSketchPreviewSilhouettesCall message, boolean calledBySubclass) throws IOException
    {
        // A subclass writer that calls in here has this method open its own class block with id
        // 867. A direct call opens none, and the final exitClass closes the outer block instead.
        if (calledBySubclass)
        {
            output.enterClass(867);
        }
        // Outside export mode, default values are left out to shorten the output; export mode
        // writes every field. For example, an empty id and two empty lists produce a block with no
        // fields at all.
        if (!"".equals(message.faceDeterministicId_) || output.isExportMode())
        {
            output.enterField(FACEDETERMINISTICID, 0, (byte) 7);
            output.writeString(message.faceDeterministicId_);
            output.exitField();
        }
    
        if (!(message.inContextEntities_ == null || message.inContextEntities_.isEmpty()) || output.isExportMode())
        {
            output.enterField(INCONTEXTENTITIES, 1, (byte) 9);
            output.enterArray(message.inContextEntities_.size());
            for (int i = 0; i < message.inContextEntities_.size(); i++)
            {
                // The true argument here matches the true passed to readPolymorphic on read, so
                // each element's concrete type is kept.
                output.enterObject(true);
                output.writePolymorphic(message.inContextEntities_.get(i));
                output.exitObject();
            }
            output.exitArray();
            output.exitField();
        }
    
        if (!(message.inContextBodyData_ == null || message.inContextBodyData_.isEmpty()) || output.isExportMode())
        {
            output.enterField(INCONTEXTBODYDATA, 2, (byte) 9);
            output.enterArray(message.inContextBodyData_.size());
            for (int i = 0; i < message.inContextBodyData_.size(); i++)
            {
                output.writeBytes(message.inContextBodyData_.get(i));
            }
            output.exitArray();
            output.exitField();
        }
    
        // Closes this class's field block before the parent writes its own, giving the
        // own-block-then-base order that readData expects.
        output.exitClass();
        // The parent writer is called with true, so it opens its own class block and leaves the
        // outer exitClass to this method.
        GBTUiSketchEvaluationMessage.writeDataNonpolymorphic(output, message, true);
        if (!calledBySubclass)
        {
            output.exitClass();
        }
    
    }
    
    /**
     * Checks if this is equivalent to the specified object by
     * checking the fields of sub-messages as well.
     * @param messageToCompare The message we will be compared to.
     * @return True, if the messages are equivalent, otherwise false
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageToCompare)
    {
        // Identity is checked first to skip the comparison of a message against itself.
        if (this == messageToCompare)
        {
            return true;
        }
        // Parent fields are compared before the cast, so the cast only runs once the parent
        // comparison has passed.
        if (!super.deepEquals(messageToCompare))
        {
            return false;
        }
        
        GBTUiSketchPreviewSilhouettesCall rhs = (GBTUiSketchPreviewSilhouettesCall) messageToCompare;
        if (!faceDeterministicId_.equals(rhs.faceDeterministicId_))
        {
            return false;
        }
        
        int thisInContextEntitiesSize = inContextEntities_.size();
        int rhsInContextEntitiesSize = rhs.inContextEntities_.size();
        // Differing sizes decide the result before any element is compared, and the loop below
        // then indexes both lists safely.
        if (thisInContextEntitiesSize != rhsInContextEntitiesSize)
        {
            return false;
        }
        
        for(int inContextEntitiesIndex = 0; inContextEntitiesIndex < thisInContextEntitiesSize; inContextEntitiesIndex++)
        {
            com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity thisInContextEntities = inContextEntities_.get(inContextEntitiesIndex);
            com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity rhsInContextEntities = rhs.inContextEntities_.get(inContextEntitiesIndex);
            // Null entries match only null entries; a non-null entry is compared with deepEquals,
            // so equal content in different objects counts as equal.
            if (thisInContextEntities == null)
            {
               if (rhsInContextEntities != null)
               {
                   return false;
               }
            }
            else if(!thisInContextEntities.deepEquals(rhsInContextEntities))
            {
                return false;
            }
        }
        
        int thisInContextBodyDataSize = inContextBodyData_.size();
        int rhsInContextBodyDataSize = rhs.inContextBodyData_.size();
        if (thisInContextBodyDataSize != rhsInContextBodyDataSize)
        {
            return false;
        }
        
        for(int inContextBodyDataIndex = 0; inContextBodyDataIndex < thisInContextBodyDataSize; inContextBodyDataIndex++)
        {
            // Arrays.equals compares contents, so two separately allocated blocks with the same
            // bytes, for example {1,2} and {1,2}, count as equal, and two null entries also match.
            if(!Arrays.equals(inContextBodyData_.get(inContextBodyDataIndex), rhs.inContextBodyData_.get(inContextBodyDataIndex)))
            {
                return false;
            }
        }
        return true;
        
    }
}
