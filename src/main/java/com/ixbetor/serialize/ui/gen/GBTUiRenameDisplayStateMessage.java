/*
 * Holds a request to rename a node: a node id and a new name, on top of the inherited client-edit
 * element fields. It moves that request to and from BTInputStream and BTOutputStream. writeData
 * writes this class's two string fields and closes their section, then hands off to the base-class
 * writer, which adds its own tagged sections. readData reads the same two fields first and then
 * walks the base-class sections in whatever order the stream gives them. Both strings default to
 * empty and the setters reject null.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiRenameDisplayStateMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiRenameDisplayStateMessage extends BTUiClientEditElementMessage
{
    public static final String NEWNAME = "newName";
    public static final String NODEID = "nodeId";
    public static final int FIELD_INDEX_NEWNAME = 4919297;
    public static final int FIELD_INDEX_NODEID = 4919296;

    /**
     * Built by copying the parent's map and adding this class's two keys, each mapped to itself.
     * Lookups like "nodeId" return "nodeId", inherited keys map as the parent maps them, and any
     * put on the frozen map throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("newName", "newName");
        m.put("nodeId", "nodeId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }


    private String nodeId_ = "";

    private String newName_ = "";

    public String getNodeId()
    {
        return nodeId_;
    }

    /**
     * Returns the concrete type so calls can chain. The cast holds for
     * BTUiRenameDisplayStateMessage and its subclasses such as Unknown1201. A null argument throws
     * before the field changes, so nodeId_ stays non-null.
     */
    public BTUiRenameDisplayStateMessage setNodeId(String nodeId)
    {
        if (nodeId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.nodeId_ = nodeId;

        return (BTUiRenameDisplayStateMessage) this;
    }

    public String getNewName()
    {
        return newName_;
    }

    public BTUiRenameDisplayStateMessage setNewName(String newName)
    {
        if (newName == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.newName_ = newName;

        return (BTUiRenameDisplayStateMessage) this;
    }

    /**
     * These overrides only narrow the return type for chaining; the inherited setter does all the
     * work.
     */
    @Override

    public BTUiRenameDisplayStateMessage setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);

        return (BTUiRenameDisplayStateMessage)this;
    }

    @Override

    public BTUiRenameDisplayStateMessage setElementId(String elementId)
    {
        super.setElementId(elementId);

        return (BTUiRenameDisplayStateMessage)this;
    }

    @Override

    public BTUiRenameDisplayStateMessage setMessageId(String messageId)
    {
        super.setMessageId(messageId);

        return (BTUiRenameDisplayStateMessage)this;
    }

    @Override
    public BTUiRenameDisplayStateMessage clone()
    {
        // The construction mode is closed when the try block exits, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiRenameDisplayStateMessage newObj = new BTUiRenameDisplayStateMessage();
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage transferFromObj)
    {
        // Inherited fields are copied first. The cast throws ClassCastException if the source is
        // another message type. The strings are shared by reference, which is harmless because
        // Java strings are immutable.
        super.copyData(transferFromObj);
        GBTUiRenameDisplayStateMessage transferFrom = (GBTUiRenameDisplayStateMessage) transferFromObj;
        nodeId_ = transferFrom.nodeId_;

        newName_ = transferFrom.newName_;

    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields are read first because writeDataNonpolymorphic writes them
        // before any base-class section.
        readDataNonpolymorphic(is, (GBTUiRenameDisplayStateMessage) this);

        // Superclass(es).
        if (is.supportsFlexibleBaseClasses())
        {
            boolean savedBTUiClientEditElementMessage = false;
            boolean savedBTUiElementMessage = false;

            // Each pass enters the next tagged base-class section, and a tag of 0 ends the loop.
            // Sections may arrive in any order, and each known one sets its flag.
            for (;;)
            {
                int baseClassIndex = is.enterClass();
                if (baseClassIndex == 0)
                {
                    break;
                }
                switch(baseClassIndex)
                {
                case 297: /* BTUiClientEditElementMessage */
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    savedBTUiClientEditElementMessage = true;
                    break;
                case 12: /* BTUiElementMessage */
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    savedBTUiElementMessage = true;
                    break;
                // An unrecognised section is skipped by closing it, so a newer writer's extra base
                // classes do not break reading.
                default: /* This base class is unknown. */
                    is.exitClass();
                }
            }
            // A base section absent from the stream has its fields reset to defaults, so values
            // held before the read do not survive.
            if (!savedBTUiClientEditElementMessage)
            {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);

            }
            if (!savedBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);

            }
        }
        else
        {
            // Without flexible base classes, the sections must appear in exactly this order,
            // client-edit first and then element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);

        }

    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiRenameDisplayStateMessage obj) throws IOException
    {
        // An absent field falls back to "", mirroring the writer, which omits empty strings
        // outside export mode. For example, nodeId "" is written as nothing and read back as "".
        if (is.enterField(NODEID, 0, (byte) 7))
        {
            obj.nodeId_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.nodeId_ = "";
        }
        if (is.enterField(NEWNAME, 1, (byte) 7))
        {
            obj.newName_ = is.readString();
            is.exitField();
        }
        else
        {
            obj.newName_ = "";
        }
        // Closes this class's section so the base-class sections that follow can be entered.
        is.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiRenameDisplayStateMessage obj)
    {
        obj.nodeId_ = "";

        obj.newName_ = "";

    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // The outermost call passes false, so no class tag is written around this object's own
        // fields.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiRenameDisplayStateMessage obj, boolean includeWrapper) throws IOException
    {
        if (includeWrapper)
        {
            os.enterClass(1201);
        }
        // Outside export mode, an empty string is skipped because the reader restores "" when the
        // field is missing.
        if (!("".equals(obj.nodeId_)) || os.isExportMode())
        {
            os.enterField(NODEID, 0, (byte) 7);
            os.writeString(obj.nodeId_);
            os.exitField();
        }
        if (!("".equals(obj.newName_)) || os.isExportMode())
        {
            os.enterField(NEWNAME, 1, (byte) 7);
            os.writeString(obj.newName_);
            os.exitField();
        }
        os.exitClass();
        // Passes true so the parent writer opens its own tagged section, which readData's loop
        // matches by tag.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, obj, true);

        // Only the outermost call adds this final exitClass, after all the base-class sections
        // have been written.
        if (!includeWrapper)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
        {
            return true;
        }
        if (!super.deepEquals(o))
        {
            return false;
        }
        GBTUiRenameDisplayStateMessage castedObj = (GBTUiRenameDisplayStateMessage) o;
        // Compares only after the inherited fields match. The plain equals call relies on nodeId_
        // and newName_ being non-null, which the setters' null checks and the "" defaults keep.
        if (!nodeId_.equals(castedObj.nodeId_))
        {
            return false;
        }
        if (!newName_.equals(castedObj.newName_))
        {
            return false;
        }
        return true;
    }

    /**
     * Stands for a message read under class tag 1201 and flagged as unknown. clone builds another
     * Unknown1201 so the copy keeps that flag.
     */
    public static final class Unknown1201 extends BTUiRenameDisplayStateMessage
    {
        @Override
        public Unknown1201 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1201 newObj = new Unknown1201();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Identity only: two distinct unknown instances are never equal, even with identical
            // fields.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
