/*
 * Adds a list of BTUiOccurrenceDisplayDataRequest overrides and a clientCacheIsAvailable flag to
 * the BTUiElementMessage fields, with cloning, deep comparison and stream serialization.
 * writeDataNonpolymorphic first writes these two fields in this class's own section. It then
 * passes the same object to the GBTUiElementMessage writer as a superclass section. readData reads
 * its own section first, then the superclass section: it looks among the offered class sections
 * when the stream supports flexible base classes, and otherwise reads it directly. Fields at their
 * defaults (an empty list, false) are left out unless export mode is on, and the reader restores
 * those defaults when a field is absent.
 */
package com.ixbetor.serialize.ui.display.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.display.BTUiAddTemporaryTessellationSettingOverrides;
import com.ixbetor.serialize.ui.display.BTUiOccurrenceDisplayDataRequest;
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
 * Generated from 'BTUiAddTemporaryTessellationSettingOverrides'
 */
@SuppressWarnings("unused")
public abstract class GBTUiAddTemporaryTessellationSettingOverrides extends BTUiElementMessage
{

    public static final int FIELD_INDEX_CLIENTCACHEISAVAILABLE = 8601601;
    public static final String CLIENTCACHEISAVAILABLE = "clientCacheIsAvailable";
    public static final int FIELD_INDEX_OVERRIDES = 8601600;
    public static final String OVERRIDES = "overrides";

    /**
     * Holds the parent's export names plus clientCacheIsAvailable and overrides, each mapped to
     * itself, wrapped read-only.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(CLIENTCACHEISAVAILABLE, CLIENTCACHEISAVAILABLE);
        map.put(OVERRIDES, OVERRIDES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * Order matters: writeData emits elements in list order, and deepEquals compares them position
     * by position.
     */
    private List<BTUiOccurrenceDisplayDataRequest> overrides_;
    private boolean clientCacheIsAvailable_;

    /**
     * These defaults match what readDataNonpolymorphic and initNonpolymorphic assign when a field
     * is missing.
     */
    protected GBTUiAddTemporaryTessellationSettingOverrides()
    {
        overrides_ = new ArrayList<BTUiOccurrenceDisplayDataRequest>();
        clientCacheIsAvailable_ = false;
    }

    /**
     * @return
     * List<BTUiOccurrenceDisplayDataRequest>
     */
    public List<BTUiOccurrenceDisplayDataRequest> getOverrides()
    {
        // Returns the live list, so edits through it change this object directly.
        return overrides_;
    }

    /**
     * @param overrides
     * List<BTUiOccurrenceDisplayDataRequest>
     * @return This object
     */
    public BTUiAddTemporaryTessellationSettingOverrides setOverrides(List<BTUiOccurrenceDisplayDataRequest> overrides)
    {
        // Null is rejected, and the given list is stored by reference, so later changes by the
        // caller show up here.
        if (overrides == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        overrides_ = overrides;
        return (BTUiAddTemporaryTessellationSettingOverrides)this;
    }

    /**
     * @return
     * boolean
     */
    public boolean getClientCacheIsAvailable()
    {
        return clientCacheIsAvailable_;
    }

    /**
     * @param clientCacheIsAvailable
     * boolean
     * @return This object
     */
    public BTUiAddTemporaryTessellationSettingOverrides setClientCacheIsAvailable(boolean clientCacheIsAvailable)
    {
        clientCacheIsAvailable_ = clientCacheIsAvailable;
        return (BTUiAddTemporaryTessellationSettingOverrides)this;
    }

    /**
     * @param elementId
     * String
     * @return This object
     */
    @Override
    public BTUiAddTemporaryTessellationSettingOverrides setElementId(String elementId)
    {
        // Overridden only to narrow the return type, so chained setter calls keep this class's
        // type.
        super.setElementId(elementId);
        return (BTUiAddTemporaryTessellationSettingOverrides)this;
    }

    /**
     * @param messageId
     * String
     * @return This object
     */
    @Override
    public BTUiAddTemporaryTessellationSettingOverrides setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAddTemporaryTessellationSettingOverrides)this;
    }

    @Override
    public BTUiAddTemporaryTessellationSettingOverrides clone()
    {
        BTUiAddTemporaryTessellationSettingOverrides copy = null;
        // The construction mode is open only while the copy is created and filled, and is closed
        // even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            copy = new BTUiAddTemporaryTessellationSettingOverrides();
            copy.copyData(this);
        }


        return copy;
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Superclass fields are copied first, then this class's two fields. The list is replaced
        // by the result of cloneList rather than holding the other object's reference.
        super.copyData(other);
        GBTUiAddTemporaryTessellationSettingOverrides otherT = (GBTUiAddTemporaryTessellationSettingOverrides)other;
        overrides_ = cloneList(otherT.overrides_);
        clientCacheIsAvailable_ = otherT.clientCacheIsAvailable_;
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            boolean readSuper_BTUiElementMessage3 = false;
            int c;
            // Reads each class section the stream offers until enterClass returns 0. Only section
            // 12 is read as the BTUiElementMessage part, and any other section is exited unread.
            while ((c = in.enterClass()) != 0)
            {
                switch(c)
                {
                case 12:
                    readSuper_BTUiElementMessage3 = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
            }
            // If no section 12 appeared, the superclass fields are reset to their defaults instead
            // of keeping earlier values.
            if (!readSuper_BTUiElementMessage3)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            {
                // Without flexible base classes, the superclass data is read directly, with no
                // enterClass dispatch.
                GBTUiElementMessage.readDataNonpolymorphic(in, this);
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiAddTemporaryTessellationSettingOverrides obj) throws IOException
    {
        if (in.enterField("overrides", 0, (byte)9))
        {
            int len = in.enterArray();
            // The list is presized to the array length that enterArray returned.
            ArrayList<BTUiOccurrenceDisplayDataRequest> s = new ArrayList<BTUiOccurrenceDisplayDataRequest>(len);
            for (int i = 0; i < len; ++i)
            {
                in.enterObject();
                // Each element is read inside its own object, mirroring the enterObject(true) and
                // writePolymorphic pair in the writer.
                BTUiOccurrenceDisplayDataRequest tmpB = in.readPolymorphic(BTUiOccurrenceDisplayDataRequest.class, true);
                in.exitObject();
                s.add(tmpB);
            }
            obj.overrides_ = s;
            in.exitArray();
            in.exitField();
        }
        else
        {
            obj.overrides_ = new ArrayList<BTUiOccurrenceDisplayDataRequest>();
        }
        // An absent flag reads back as false, the value the writer omits.
        if (in.enterField("clientCacheIsAvailable", 1, (byte)0))
        {
            obj.clientCacheIsAvailable_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            obj.clientCacheIsAvailable_ = false;
        }
        in.exitClass();
    }

    /**
     * Resets both fields to the constructor defaults. readData uses the matching
     * GBTUiElementMessage.initNonpolymorphic in the same way when that section is missing.
     */
    protected static void initNonpolymorphic(GBTUiAddTemporaryTessellationSettingOverrides obj)
    {
        obj.overrides_ = new ArrayList<BTUiOccurrenceDisplayDataRequest>();
        obj.clientCacheIsAvailable_ = false;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiAddTemporaryTessellationSettingOverrides obj, boolean isSuper) throws IOException
    {
        if (isSuper)
        {
            // The class marker 2100 is written only when this section is written as a superclass
            // section.
            out.enterClass(2100);
        }

        // && binds tighter than ||, so the list is written when it is non-null and non-empty, or
        // whenever export mode is on. An empty list outside export mode writes nothing.
        if (obj.overrides_ != null && (!(obj.overrides_.isEmpty())) || out.isExportMode())
        {
            out.enterField("overrides", 0, (byte)9);
            out.enterArray(obj.overrides_.size());
            for (int i = 0; i < obj.overrides_.size(); ++i)
            {
                out.enterObject(true);
                out.writePolymorphic(obj.overrides_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        // A false flag is skipped outside export mode, and the reader's default of false gives the
        // same value back.
        if (obj.clientCacheIsAvailable_ != false || out.isExportMode())
        {
            out.enterField("clientCacheIsAvailable", 1, (byte)0);
            out.writeBoolean(obj.clientCacheIsAvailable_);
            out.exitField();
        }
        out.exitClass();
        // The superclass fields follow this class's closed section and are written with isSuper
        // true.
        GBTUiElementMessage.writeDataNonpolymorphic(out, obj, true);
        if (!isSuper)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other) return true;
        if (!super.deepEquals(other)) return false;

        GBTUiAddTemporaryTessellationSettingOverrides casted = (GBTUiAddTemporaryTessellationSettingOverrides) other;
        // The list comparison depends on order. Lists [a, b] and [b, a] are unequal unless a and b
        // are deep-equal, and a null element matches only null.
        final int size0 = casted.overrides_.size();
        if (overrides_.size() != size0) return false;
        for (int i = 0; i < size0; ++i)
        {
            BTUiOccurrenceDisplayDataRequest obj0 = overrides_.get(i);
            BTUiOccurrenceDisplayDataRequest obj1 = casted.overrides_.get(i);
            if (obj0 == null)
            {
                if (obj1 != null) return false;
            }
            else if (!obj0.deepEquals(obj1)) return false;
        }
        if (clientCacheIsAvailable_ != casted.clientCacheIsAvailable_) return false;
        return true;
    }

    /**
     * Instances report isUnknownClass true and compare equal only to themselves, even when their
     * fields match.
     */
    public static final class Unknown2100 extends BTUiAddTemporaryTessellationSettingOverrides
    {
        @Override
        public Unknown2100 clone()
        {
            Unknown2100 copy = null;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                copy = new Unknown2100();
                copy.copyData(this);
            }


            return copy;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            if (this == other) return true;
            return false;
        }
    }

}
