/*
 * Holds a list of part id strings on top of the base UI element message and moves it through the
 * binary stream format. readData first reads this class's own section through
 * readDataNonpolymorphic and then the BTUiElementMessage base section. writeDataNonpolymorphic
 * mirrors that order: it writes the part ids, closes its section and then hands off to the base
 * writer. clone and copyData give the copy its own list, and deepEquals adds a list comparison to
 * the base check. Unknown3718 is a concrete subclass that reports itself as an unknown class and
 * treats only the same instance as equal.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiGetPartInsertables;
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

public abstract class GBTUiGetPartInsertables extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final int FIELD_INDEX_PARTIDS = 15228928;
    public static final String PARTIDS = "partIds";
    
    /**
     * The setter rejects null, and the reader and init replace this with a fresh list rather than
     * clearing it in place.
     */
    private List<String> partIds_ = new ArrayList<>();
    
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The field maps to itself, so its exported name equals its field name; base entries are
        // copied first so lookups also cover inherited fields.
        tempMap.put(PARTIDS, PARTIDS); //$NON-NLS-1$
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    public List<String> getPartIds()
    {
        return partIds_;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiGetPartInsertables setPartIds(List<String> o)
    {
        // Throw a null pointer exception if they try to set this to null.
        if (o == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum"); //$NON-NLS-1$
        // The given list is stored as is, not copied, so later changes by the caller show through
        // getPartIds.
        partIds_ = o;
        return (BTUiGetPartInsertables)this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiGetPartInsertables setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiGetPartInsertables)this;
    }
    
    @SuppressWarnings("unchecked")
    public BTUiGetPartInsertables setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiGetPartInsertables)this;
    }
    
    public BTUiGetPartInsertables clone()
    {
        // The clone is built while serializing mode is set; the mode handle is closed when the
        // block ends, even if copyData throws.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTUiGetPartInsertables clone = new BTUiGetPartInsertables();
            clone.copyData(this);
            return clone;
        }
    }
    
    public void copyData(BTSerializableMessage src)
    {
        super.copyData(src);
        GBTUiGetPartInsertables from = (GBTUiGetPartInsertables)src;
        // A new ArrayList keeps the copy and the source from sharing one list; the strings
        // themselves are shared.
        this.partIds_ = new ArrayList<>(from.partIds_);
    }
    
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses()) {
            // Records whether the base section turned up, so base defaults are applied only when
            // it was absent.
            boolean _foundTypeBTUiElementMessage = false;
            for (;;) {
                int _typeId = stream.enterClass();
                switch (_typeId) {
                case 0:
                    // 0 indicates we reached the end of the field list.
                    // Assume default values for any base classes we didn't find,
                    // and return normally.
                    if (!_foundTypeBTUiElementMessage)
                        com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
                    return;
                // Type id 12 is the section this reader treats as BTUiElementMessage; any other
                // nonzero id belongs to a class it does not read and is skipped with exitClass.
                case 12:
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                    _foundTypeBTUiElementMessage = true;
                    break;
                default:
                    stream.exitClass();
                    break;
                }
            }
        } else {
            // Without flexible base classes the base section must follow directly, in the fixed
            // order the writer uses.
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        }
    }
    
    static protected void readDataNonpolymorphic(BTInputStream stream, GBTUiGetPartInsertables obj) throws IOException
    {
        List<String> newPartIds;
        // Name, index 0 and type code 9 must match the writer's enterField call. When the field is
        // absent an empty list is used, so an empty list that the writer skipped reads back as
        // empty.
        if (stream.enterField(PARTIDS, 0, (byte)9)) {
            int _size = stream.enterArray();
            newPartIds = new ArrayList<>(_size);
            for (int i = 0; i < _size; ++i) {
                String e = stream.readString();
                newPartIds.add(e);
            }
            obj.partIds_ = newPartIds;
            stream.exitArray();
            stream.exitField();
        } else {
            obj.partIds_ = new ArrayList<>();
        }
        // Closes this class's section before the caller goes on to the base section.
        stream.exitClass();
    }
    
    static protected void initNonpolymorphic(GBTUiGetPartInsertables obj)
    {
        // Initialize partIds to a new empty list.
        obj.partIds_ = new ArrayList<>();
    }
    
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }
    
    static protected void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetPartInsertables obj, boolean isSuper) throws IOException
    {
        if (isSuper)
            stream.enterClass(3718);
        // Example: partIds [] outside export mode writes nothing for this field, while export mode
        // always writes it, here as an array of size 0.
        if ((obj.partIds_ != null && !obj.partIds_.isEmpty()) || stream.isExportMode()) {
            stream.enterField(PARTIDS, 0, (byte)9);
            stream.enterArray(obj.partIds_.size());
            for (int i = 0; i < obj.partIds_.size(); ++i) {
                String e = obj.partIds_.get(i);
                stream.writeString(e);
            }
            stream.exitArray();
            stream.exitField();
        }
        // This section ends before the base fields are written with isSuper true, so they go into
        // their own section.
        stream.exitClass();
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(stream, obj, true);
        // The trailing exitClass runs only for a direct call; as the base writer of a subclass
        // (isSuper true) this method opened its own section with enterClass(3718) instead.
        if (!isSuper)
            stream.exitClass();
    }
    
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o)
            return true;
        if (!super.deepEquals(o))
            return false;
        GBTUiGetPartInsertables other = (GBTUiGetPartInsertables)o;
        // List.equals compares the strings in order, so the same ids in a different order count as
        // different.
        if (!partIds_.equals(other.partIds_))
            return false;
        return true;
    }
    
    public static final class Unknown3718 extends BTUiGetPartInsertables
    {
        public Unknown3718 clone()
        {
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown3718 clone = new Unknown3718();
                clone.copyData(this);
                return clone;
            }
        }
        
        /**
         * Identity only: two separate Unknown3718 objects with the same part ids are unequal.
         */
        public boolean deepEquals(BTSerializableMessage o)
        {
            return (this == o);
        }
        
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
