package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiInContextMessage;
import com.ixbetor.serialize.ui.BTUiUpdateInContextReferences;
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
 * Generated base for BTUiUpdateInContextReferences. It has three base levels whose fields are read
 * here.
 */
public abstract class GBTUiUpdateInContextReferences extends BTUiInContextMessage
{
    public GBTUiUpdateInContextReferences()
    {
        super();
    }

    // Field names
    public static final String ASSEMBLYREFERENCENODEIDS = "assemblyReferenceNodeIds";
    public static final String UPDATEALL = "updateAll";

    public static final int FIELD_INDEX_ASSEMBLYREFERENCENODEIDS = 9773056;
    public static final int FIELD_INDEX_UPDATEALL = 9773057;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> fields = new HashMap<String, String>();
        fields.putAll(BTUiInContextMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fields.put("updateAll", "updateAll");
        fields.put("assemblyReferenceNodeIds", "assemblyReferenceNodeIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fields);
    }

    //
    // Fields
    //

    private List<String> assemblyReferenceNodeIds_ = new ArrayList<String>();

    private boolean updateAll_ = false;

    //
    // Getter setter methods.
    //
    /**
    *   Returns this field with field index {@link #FIELD_INDEX_ASSEMBLYREFERENCENODEIDS}
    *   @return this field with field index {@link #FIELD_INDEX_ASSEMBLYREFERENCENODEIDS}
    */
    public List<String> getAssemblyReferenceNodeIds()
    {
        // Returns the stored list itself, so changes made through it change this message.
        return assemblyReferenceNodeIds_;
    }

    /**
    *   Field accessor for assemblyReferenceNodeIds_
    *   @see #getAssemblyReferenceNodeIds
    *   @param assemblyReferenceNodeIds the value to set
    *   @return this object for chaining calls together
    */
    public BTUiUpdateInContextReferences setAssemblyReferenceNodeIds(List<String> assemblyReferenceNodeIds)
    {
        // A null list is rejected. The given list is stored as is, so later changes by the caller
        // show up in this message.
        if (assemblyReferenceNodeIds == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        assemblyReferenceNodeIds_ = assemblyReferenceNodeIds;
        return (BTUiUpdateInContextReferences) this;
    }

    /**
    *   Returns this field with field index {@link #FIELD_INDEX_UPDATEALL}
    *   @return this field with field index {@link #FIELD_INDEX_UPDATEALL}
    */
    public boolean getUpdateAll()
    {
        return updateAll_;
    }

    /**
    *   Field accessor for updateAll_
    *   @see #getUpdateAll
    *   @param updateAll the value to set
    *   @return this object for chaining calls together
    */
    public BTUiUpdateInContextReferences setUpdateAll(boolean updateAll)
    {
        updateAll_ = updateAll;
        return (BTUiUpdateInContextReferences) this;
    }

    /**
    *   See {@link BTSerializable}
    *   @throws IOException passed through
    */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // Deserialize the fields of this class.
        readDataNonpolymorphic(is, this);
        // Deserialize the base classes if the stream supports and uses flexible base classes.
        if (is.supportsFlexibleBaseClasses()) {
            // One flag per base level, keyed by class ids 0x31c, 0x129 and 0xc. Any level whose
            // block is missing gets its fields reset to defaults after the loop.
            boolean foundFieldsInUi_uiMessages_uiInContextMessages__BTUiInContextMessage = false;
            boolean foundFieldsIn9884_category_uiElementMessages__BTUiClientEditElementMessage = false;
            boolean foundFieldsInUi_uiMessages_uiElementMessages__BTUiElementMessage = false;
            // Base-class blocks may arrive in any order. Unknown ids are closed and skipped until
            // class id 0.
            for (int classId = is.enterClass(); classId != 0; classId = is.enterClass()) {
                switch(classId) {
                case 0xc:
                    GBTUiElementMessage.readDataNonpolymorphic(is, this);
                    foundFieldsInUi_uiMessages_uiElementMessages__BTUiElementMessage = true;
                    break;
                case 0x129:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
                    foundFieldsIn9884_category_uiElementMessages__BTUiClientEditElementMessage = true;
                    break;
                case 0x31c:
                    GBTUiInContextMessage.readDataNonpolymorphic(is, this);
                    foundFieldsInUi_uiMessages_uiInContextMessages__BTUiInContextMessage = true;
                    break;
                default:
                    // Skip base classes that are not known here
                    is.exitClass();
                    break;
                }
            }
            if (!foundFieldsInUi_uiMessages_uiInContextMessages__BTUiInContextMessage) {
                GBTUiInContextMessage.initNonpolymorphic(this);
            }
            if (!foundFieldsIn9884_category_uiElementMessages__BTUiClientEditElementMessage) {
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            }
            if (!foundFieldsInUi_uiMessages_uiElementMessages__BTUiElementMessage) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // The fixed order here is nearest base first, which must match the order the writer
            // chain emits.
            GBTUiInContextMessage.readDataNonpolymorphic(is, this);
            GBTUiClientEditElementMessage.readDataNonpolymorphic(is, this);
            GBTUiElementMessage.readDataNonpolymorphic(is, this);
        }
    }

    /**
    *   Deserialize all fields of this class.
    *   @param is stream to read values from
    *   @param o object to fill in
    *   @throws IOException passed through
    */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTUiUpdateInContextReferences o) throws IOException
    {
        // assemblyReferenceNodeIds
        if (is.enterField(ASSEMBLYREFERENCENODEIDS, 0, (byte) 9)) {
            // The element count read from the stream sizes the new list. The field is replaced
            // only after the whole array is read.
            int size = is.enterArray();
            List<String> newVal = new ArrayList<String>(size);
            for (int i = 0; i < size; ++i) {
                newVal.add((String) is.readString());
            }
            o.assemblyReferenceNodeIds_  = newVal;
            is.exitArray();
            is.exitField();
        } else {
            // An absent list becomes a new empty list, never null. This matches the writer, which
            // omits an empty list.
            o.assemblyReferenceNodeIds_ = new ArrayList<String>();
        }
        // updateAll
        if (is.enterField(UPDATEALL, 1, (byte) 0)) {
            // updateAll uses field number 1, after assemblyReferenceNodeIds at 0.
            o.updateAll_ = is.readBoolean();
            is.exitField();
        } else {
            o.updateAll_ = false;
        }
        is.exitClass();
    }

    /**
    *   Initialize all fields of this class.
    *   @param o object to fill in
    */
    protected static void initNonpolymorphic(GBTUiUpdateInContextReferences o)
    {
        // assemblyReferenceNodeIds
        o.assemblyReferenceNodeIds_ = new ArrayList<String>();
        // updateAll
        o.updateAll_ = false;
    }

    /**
    *   See {@link BTSerializable}
    *   @throws IOException passed through
    */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }

    /**
    *   Serialize all fields of this class.
    *   @param os stream to write values to
    *   @param o object to serialize
    *   @param isSuperclass true if this class is written as a base class of a subclass
    *   @throws IOException passed through
    */
    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTUiUpdateInContextReferences o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass) {
            // Class id 0x952 is written only when nested as a superclass.
            os.enterClass(0x952);
        }
        // Outside export mode, an empty list is skipped and the reader rebuilds it as empty, so
        // e.g. [] round-trips to [].
        if ((o.assemblyReferenceNodeIds_ != null && !o.assemblyReferenceNodeIds_.isEmpty()) || os.isExportMode()) {
            // assemblyReferenceNodeIds
            os.enterField(ASSEMBLYREFERENCENODEIDS, 0, (byte) 9);
            os.enterArray(o.assemblyReferenceNodeIds_.size());
            for (int i = 0; i < o.assemblyReferenceNodeIds_.size(); ++i) {
                os.writeString((String)o.assemblyReferenceNodeIds_.get(i));
            }
            os.exitArray();
            os.exitField();
        }
        // A false flag is omitted outside export mode. The reader's default of false restores it.
        if ((o.updateAll_ != false) || os.isExportMode()) {
            // updateAll
            os.enterField(UPDATEALL, 1, (byte) 0);
            os.writeBoolean(o.updateAll_);
            os.exitField();
        }
        // Close this class's block, then let the parent chain write its own blocks. The outer
        // block is closed only at top level.
        os.exitClass();
        GBTUiInContextMessage.writeDataNonpolymorphic(os, o, true);
        if (!isSuperclass) {
            os.exitClass();
        }
    }

    /**
    *   See {@link BTSerializable}
    */
    @Override
    public boolean deepEquals(BTSerializableMessage o)
    {
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        GBTUiUpdateInContextReferences oCasted = (GBTUiUpdateInContextReferences) o;
        // List equality is order-sensitive: ["a","b"] and ["b","a"] do not match.
        if (!assemblyReferenceNodeIds_.equals(oCasted.assemblyReferenceNodeIds_)) return false;
        if (updateAll_ != oCasted.updateAll_) return false;
        return true;
    }

    @Override
    public BTUiUpdateInContextReferences setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiUpdateInContextReferences)this;
    }

    @Override
    public BTUiUpdateInContextReferences setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiUpdateInContextReferences)this;
    }

    @Override
    public BTUiUpdateInContextReferences setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiUpdateInContextReferences)this;
    }

    /**
     * Produces a deep copy of this object. This returns a BTUiUpdateInContextReferences
     * to work better with chaining methods.
     *
     * @return deep copy of this object
     */
    @Override
    public BTUiUpdateInContextReferences clone()
    {
        try (BTConstructionMode w = BTConstructionMode.setSerializing()) {
            BTUiUpdateInContextReferences copy = new BTUiUpdateInContextReferences();
            copy.copyData(this);
            return copy;
        }
    }

    /**
    *   Copies data from object to this object. See {@link BTSerializableMessage}
    *   @param obj object to copy
    */
    @Override
    public void copyData(BTSerializableMessage obj)
    {
        super.copyData(obj);
        GBTUiUpdateInContextReferences oCasted = (GBTUiUpdateInContextReferences) obj;
        // Copies into a new list, so later changes to either message's list do not affect the
        // other. The strings themselves are shared.
        assemblyReferenceNodeIds_ = new ArrayList<String>(oCasted.assemblyReferenceNodeIds_);
        updateAll_ = oCasted.updateAll_;
    }

    /**
     * Marked as an unknown class. deepEquals is identity only, so separate instances never compare
     * equal. clone keeps the Unknown2386 type.
     */
    public static final class Unknown2386 extends BTUiUpdateInContextReferences
    {
        @Override
        public Unknown2386 clone()
        {
            try (BTConstructionMode w = BTConstructionMode.setSerializing()) {
                Unknown2386 copy = new Unknown2386();
                copy.copyData(this);
                return copy;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
