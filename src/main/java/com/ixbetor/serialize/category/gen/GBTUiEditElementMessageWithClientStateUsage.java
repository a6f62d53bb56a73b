/*
 * Extends the client edit-element message with one enum field, usage, which defaults to BASE and
 * is serialized ahead of the parent classes' data. On write, this class's field block comes first,
 * then the parent writer runs as a superclass and opens its own class block. On read, streams with
 * flexible base classes may hold the parent blocks in any order, so they are matched by class id,
 * and any parent block absent from the stream is reset to defaults. Other streams read the parents
 * in a fixed order. The overridden setters return this type so chained calls keep it.
 */
package com.ixbetor.serialize.category.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.BTUiEditElementMessageWithClientStateUsage;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated type BTUiEditElementMessageWithClientStateUsage
 */
public abstract class GBTUiEditElementMessageWithClientStateUsage extends BTUiClientEditElementMessage
{
    public static final String USAGE = "usage";
    /**
     * 1233 << 12 is 5050368, and index 0 leaves it unchanged, with the low 12 bits carrying the
     * field index.
     */
    public static final int FIELD_INDEX_USAGE = 0 | 1233 << 12;
    private GBTUiClientElementStateUsage usage_ = GBTUiClientElementStateUsage.BASE;
    /**
     *
     * @return An unmodifiable reference to the value
     */
    public GBTUiClientElementStateUsage getUsage() {return usage_;}
    /**
     * @param v The value must not be null
     */
    public BTUiEditElementMessageWithClientStateUsage setUsage(GBTUiClientElementStateUsage v) {
        // Keeps usage non-null, which the writer needs because it calls ordinal() or name() on it.
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        usage_ = v;
        return (BTUiEditElementMessageWithClientStateUsage)this;
    }
    @SuppressWarnings("unchecked")
    @Override
    public BTUiEditElementMessageWithClientStateUsage setEditDescription(String val)
    {
        // The parent setter stores the value, and the cast lets chained calls keep the subclass
        // type.
        super.setEditDescription(val);
        return (BTUiEditElementMessageWithClientStateUsage)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiEditElementMessageWithClientStateUsage setElementId(String val)
    {
        super.setElementId(val);
        return (BTUiEditElementMessageWithClientStateUsage)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTUiEditElementMessageWithClientStateUsage setMessageId(String val)
    {
        super.setMessageId(val);
        return (BTUiEditElementMessageWithClientStateUsage)this;
    }

    /**
     * Sets the fields of this class to their default values
     * @param type The BTUiEditElementMessageWithClientStateUsage to init
     */
    protected static void initNonpolymorphic(GBTUiEditElementMessageWithClientStateUsage type)
    {
        type.usage_ = GBTUiClientElementStateUsage.BASE;
    }

    /**
     * Maps the serialization key names in this class to the serialization key
     * names one should export.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String,String> temp = new HashMap<>();
        // Starts from the direct parent's map, so inherited field names stay exportable alongside
        // usage.
        temp.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(USAGE,USAGE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    @Override
    public abstract BTUiEditElementMessageWithClientStateUsage clone();

    @Override
    public void copyData(BTSerializableMessage other)
    {
        // Parent fields are copied first, then usage.
        super.copyData(other);
        GBTUiEditElementMessageWithClientStateUsage o = (GBTUiEditElementMessageWithClientStateUsage)other;
        usage_ = o.usage_;
    }

    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiEditElementMessageWithClientStateUsage type) throws IOException
    {
        if (is.enterField("usage", 0, (byte) 3))
        {
            // UNKNOWN is passed to readEnum as the fallback value; on write, UNKNOWN is encoded as
            // -1 or as the string UNKNOWN.
            type.usage_ = is.readEnum(GBTUiClientElementStateUsage.values(), GBTUiClientElementStateUsage.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            type.usage_ = GBTUiClientElementStateUsage.BASE;
        }
        is.exitClass();
    }

    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Our own data comes before the parents'
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            // The parent classes may come in any order
            boolean readBTUiClientEditElementMessage = false, readBTUiElementMessage = false;
            // Runs until enterClass returns 0. The matched parent readers close their own block,
            // and only unknown ids are closed here unread.
            for (int classId = is.enterClass(); classId != 0 ; classId = is.enterClass())
            {
                switch (classId)
                {
                    // 297 and 12 are the class ids that select the two parents' readers; 12 is the
                    // id GBTUiElementMessage's writer opens its block with.
                    case 297:
                        GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                        readBTUiClientEditElementMessage = true;
                        break;
                    case 12:
                        GBTUiElementMessage.readDataNonpolymorphic(is, this);
                        readBTUiElementMessage = true;
                        break;
                    default:
                        // If we do not know what class the data belongs to, then skip over it
                        is.exitClass();
                        continue;
                }
            }
            // Set defaults for base classes if their data was not present in the stream
            if (!readBTUiClientEditElementMessage)
            {
                // Without this reset, a parent whose block is missing would keep whatever values
                // this object held before the read.
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!readBTUiElementMessage)
            {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            // Otherwise the parent classes come in a fixed order
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            // Read second in the fixed order, after the client edit-element block.
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiEditElementMessageWithClientStateUsage type, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
        {
            // A superclass write opens the block with class id 1233; at top level no block is
            // opened here, and one extra exitClass runs at the end.
            os.enterClass(1233);
        }
        // BASE is left out outside export mode because the reader restores BASE when the field is
        // absent.
        if (type.usage_ != GBTUiClientElementStateUsage.BASE || os.isExportMode())
        {
            os.enterField("usage", 0, (byte) 3);
            if (!os.isExportMode())
            {
                // The binary form is the ordinal, or -1 for UNKNOWN, so the encoding of UNKNOWN
                // does not follow its position in the enum.
                os.writeInt32(type.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? -1 : type.usage_.ordinal());
            }
            else
            {
                // The export form uses the constant's name, with UNKNOWN written out as the string
                // UNKNOWN.
                os.writeString(type.usage_ == GBTUiClientElementStateUsage.UNKNOWN ? "UNKNOWN" : type.usage_.name());
            }
            os.exitField();
        }
        os.exitClass();
        // After this class's block closes, the parent writes its own block as a superclass, which
        // puts this class's data before the parents' in the stream.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(os, type, true);
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        GBTUiEditElementMessageWithClientStateUsage.writeDataNonpolymorphic(os, this, false);
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTUiEditElementMessageWithClientStateUsage o = (GBTUiEditElementMessageWithClientStateUsage)other;
        // Enum constants are singletons, so comparing by identity is enough.
        if (usage_ != o.usage_)
        {
            return false;
        }
        return true;
    }

}
