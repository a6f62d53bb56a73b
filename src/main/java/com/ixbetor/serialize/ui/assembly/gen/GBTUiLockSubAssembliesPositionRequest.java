package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.assembly.BTOccurrence;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiLockSubAssembliesPositionRequest;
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
 * The request sent by the client to change the position lock of sub-assembly occurrences.
 *
 */
public abstract class GBTUiLockSubAssembliesPositionRequest extends BTUiClientEditElementMessage {

    public static final String OCCURRENCES = "occurrences";
    public static final String TYPE = "type";
    public static final String NAMEDPOSITIONID = "namedPositionId";
    public static final String LOCKOPERATION = "lockOperation";

    /**
     * Each index is 4470 * 4096 plus the field number passed to enterField, e.g. 4470 * 4096 + 1 =
     * 18309121 for type.
     */
    public static final int FIELD_INDEX_OCCURRENCES = 18309120;
    public static final int FIELD_INDEX_TYPE = 18309121;
    public static final int FIELD_INDEX_NAMEDPOSITIONID = 18309122;
    public static final int FIELD_INDEX_LOCKOPERATION = 18309123;

    private List<BTOccurrence> occurrences_ = new ArrayList<>();
    private GBTSubAssemblyLockType type_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION;
    private String namedPositionId_ = "";
    private boolean lockOperation_ = false;

    /**
     * Map to give export field names for a given field name for the message.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * Initialize the FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    static
    {
        // Base-class entries are copied first so this map covers inherited fields too; each field
        // here exports under its own name.
        Map<String, String> fieldNamesToExportFieldNamesTemp = new HashMap<String, String>();
        fieldNamesToExportFieldNamesTemp.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNamesTemp.put(OCCURRENCES, OCCURRENCES);
        fieldNamesToExportFieldNamesTemp.put(LOCKOPERATION, LOCKOPERATION);
        fieldNamesToExportFieldNamesTemp.put(NAMEDPOSITIONID, NAMEDPOSITIONID);
        fieldNamesToExportFieldNamesTemp.put(TYPE, TYPE);

        // Wrapped so callers cannot change the shared map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNamesTemp);
    }

    /**
     * Gets the occurrences field.
     */
    public List<BTOccurrence> getOccurrences()
    {
        // This returns the live list; changes made through it alter the message.
        return occurrences_;
    }

    /**
     * Sets the occurrences field. Returns self to help with chaining.
     */
    public BTUiLockSubAssembliesPositionRequest setOccurrences(List<BTOccurrence> newValue)
    {
        // Null is rejected so the writer, reader and deepEquals never meet a null list; use an
        // empty list for "no occurrences".
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's list is stored as is, so later changes to it show up in this message.
        occurrences_ = newValue;
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Gets the type field.
     */
    public GBTSubAssemblyLockType getType()
    {
        return type_;
    }

    /**
     * Sets the type field. Returns self to help with chaining.
     */
    public BTUiLockSubAssembliesPositionRequest setType(GBTSubAssemblyLockType newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        type_ = newValue;
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Gets the namedPositionId field.
     */
    public String getNamedPositionId()
    {
        return namedPositionId_;
    }

    /**
     * Sets the namedPositionId field. Returns self to help with chaining.
     */
    public BTUiLockSubAssembliesPositionRequest setNamedPositionId(String newValue)
    {
        if (newValue == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        namedPositionId_ = newValue;
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Gets the lockOperation field.
     */
    public boolean getLockOperation()
    {
        return lockOperation_;
    }

    /**
     * Sets the lockOperation field. Returns self to help with chaining.
     */
    public BTUiLockSubAssembliesPositionRequest setLockOperation(boolean newValue)
    {

        lockOperation_ = newValue;
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Sets the editDescription field. Returns self to help with chaining.
     */
    @Override
    public BTUiLockSubAssembliesPositionRequest setEditDescription(String newValue)
    {
        super.setEditDescription(newValue);
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Sets the elementId field. Returns self to help with chaining.
     */
    @Override
    public BTUiLockSubAssembliesPositionRequest setElementId(String newValue)
    {
        super.setElementId(newValue);
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Sets the messageId field. Returns self to help with chaining.
     */
    @Override
    public BTUiLockSubAssembliesPositionRequest setMessageId(String newValue)
    {
        super.setMessageId(newValue);
        return (BTUiLockSubAssembliesPositionRequest) this;
    }

    /**
     * Create a copy of ourself.
     * This will recursively make copies of any messages fields.
     * @return New copy of object.
     */
    @Override
    public BTUiLockSubAssembliesPositionRequest clone()
    {
        // The construction mode is closed when the block exits, including when copyData throws.
        try (BTConstructionMode modeCloser = BTConstructionMode.setSerializing())
        {
            BTUiLockSubAssembliesPositionRequest cloned = new BTUiLockSubAssembliesPositionRequest();
            cloned.copyData(this);
            return cloned;
        }
    }

    /**
     * Replaces our data with data from another message.
     * This will recursively clone at the leaf level.
     * @param message the message to clone data from
     */
    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        GBTUiLockSubAssembliesPositionRequest other = (GBTUiLockSubAssembliesPositionRequest) message;
        // Occurrences are cloned, while the enum, String and boolean are immutable and can be
        // shared.
        occurrences_ = cloneList(other.occurrences_);
        type_ = other.type_;
        namedPositionId_ = other.namedPositionId_;
        lockOperation_ = other.lockOperation_;
    }

    /**
     * Read ourself in from a stream.
     */
    @Override
    public void readData(BTInputStream in) throws IOException {readDataNonpolymorphic(in, this);

        // Base-class sections may arrive in any order and may be missing; ids 12 and 297 pick
        // which base reader runs, and any other id is skipped by leaving its class.
        if (in.supportsFlexibleBaseClasses())
        {   boolean class_297_found = false;
            boolean class_12_found = false;
            while (true)
            {
                int elemType = in.enterClass();
                if (elemType == 0 ) break;
                switch (elemType)
                {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    class_12_found = true;
                    break;
                case 297:
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    class_297_found = true;
                    break;
                default:
                    in.exitClass();
                }
            }
        
            // A missing base section still gets its fields reset, so a reused message never keeps
            // stale base values from an earlier read.
            if (!class_297_found)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
        
            if (!class_12_found)
                GBTUiElementMessage.initNonpolymorphic(this);
        
        }
        else
        {
            // Without flexible base classes the order is fixed and must match the writer: the
            // edit-element section first, then the element section.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
        
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }

    }

/** Read this exact class from a stream, not recursively with subclasses and superclasses. */
protected static void readDataNonpolymorphic(BTInputStream in, GBTUiLockSubAssembliesPositionRequest msg) throws IOException {
    // The writer leaves out fields that hold their default, so every branch below that finds no
    // field must restore exactly that default.
    if (in.enterField(OCCURRENCES, 0, (byte) 9))
    {
        int occurrencesSize = in.enterArray();
        ArrayList<BTOccurrence> list1 = new ArrayList<>(occurrencesSize);
        for (int i1 = 0; i1 < occurrencesSize; ++i1)
        {
            in.enterObject();
            BTOccurrence temp1 = (BTOccurrence) in.readPolymorphic(BTOccurrence.class, true );
            in.exitObject();
            list1.add(temp1);
        }
        msg.occurrences_ = list1;
        in.exitArray();
        in.exitField();
    }
    else
    {
        msg.occurrences_ = new ArrayList<>();
    }

    if (in.enterField(TYPE, 1, (byte) 3))
    {
        // Unrecognised stored values become UNKNOWN instead of failing the read.
        msg.type_ = in.readEnum(GBTSubAssemblyLockType.values(), GBTSubAssemblyLockType.UNKNOWN, false);
        in.exitField();
    }
    else
    {
        // This default must match the field initializer and initNonpolymorphic, or an omitted
        // field would read back as a different value.
        msg.type_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION;
    }

    if (in.enterField(NAMEDPOSITIONID, 2, (byte) 7))
    {
        msg.namedPositionId_ = in.readString();
        in.exitField();
    }
    else
    {
        msg.namedPositionId_ = "";
    }

    if (in.enterField(LOCKOPERATION, 3, (byte) 0))
    {
        msg.lockOperation_ = in.readBoolean();
        in.exitField();
    }
    else
    {
        msg.lockOperation_ = false;
    }

    in.exitClass();
}

    /**
     * Keep these defaults in step with the field initializers and the else branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiLockSubAssembliesPositionRequest msg)
    {
        msg.occurrences_ = new ArrayList<>();
        msg.type_ = GBTSubAssemblyLockType.SUB_ASSEMBLY_POSITION;
        msg.namedPositionId_ = "";
        msg.lockOperation_ = false;
    }
    /**
     * Write ourself out to a stream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Write this exact class to a stream, not recursively with subclasses and superclasses.
     */
    @SuppressWarnings("deprecation")
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiLockSubAssembliesPositionRequest message, boolean nestedClass) throws IOException {
        if (nestedClass)
        {
            out.enterClass(4470);
        }

        // The && binds tighter than ||, so an empty list is written only in export mode.
        if (message.occurrences_ != null && !message.occurrences_.isEmpty() || out.isExportMode())
        {
            out.enterField(OCCURRENCES, 0, (byte) 9);
            out.enterArray(message.occurrences_.size());
            for (int i1 = 0; i1 < message.occurrences_.size(); ++i1)
            {
                out.enterObject( true );
                out.writePolymorphic(message.occurrences_.get(i1));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }

        if (message.type_ != null || out.isExportMode())
        {
            out.enterField(TYPE, 1, (byte) 3);
            if( !out.isExportMode() )
            {
                // The binary form stores the ordinal with UNKNOWN as -1, so reordering or
                // inserting enum constants changes how existing data reads back.
                out.writeInt32( message.type_ == GBTSubAssemblyLockType.UNKNOWN ? -1 : message.type_.ordinal() );
            }
            else
            {
                // Export mode stores the constant name instead, which survives reordering.
                out.writeString( message.type_ == GBTSubAssemblyLockType.UNKNOWN ? "UNKNOWN" : message.type_.name() );
            }
            out.exitField();
        }

        if (!"".equals(message.namedPositionId_) || out.isExportMode())
        {
            out.enterField(NAMEDPOSITIONID, 2, (byte) 7);
            out.writeString(message.namedPositionId_);
            out.exitField();
        }

        if (message.lockOperation_ || out.isExportMode())
        {
            out.enterField(LOCKOPERATION, 3, (byte) 0);
            out.writeBoolean(message.lockOperation_);
            out.exitField();
        }

        // This closes the subclass section; the base class is then written as a nested section,
        // and only a top-level write needs the final exitClass.
        out.exitClass();//end of subclass
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, message, true);
        if (!nestedClass)
        {
          out.exitClass();
        }
    }


    /**
     * Checks to see whether this message is equal to another in all serialized fields.
     * Default equals implementation in Java does a reference comparison.
     * This does a deep comparison of all serialized fields values and is less picky about
     * field objects being the same instances if they contain the same values.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {

        if (this == message) return true;
        if (!super.deepEquals(message))
        {
            return false;
        }
        GBTUiLockSubAssembliesPositionRequest other = (GBTUiLockSubAssembliesPositionRequest) message;
        {
            int listSize1 = other.occurrences_.size();
            if (occurrences_.size() != listSize1)
            {
                return false;
            }
            for (int i1 = 0; i1 < listSize1; ++i1)
            {
                BTOccurrence temp1 = occurrences_.get(i1);
                BTOccurrence tempOther1 = other.occurrences_.get(i1);
                // A null element equals only a null element at the same index; order matters
                // throughout.
                if (temp1 == null)
                {
                    if (tempOther1 != null)
                        return false;
                }
                else if (!temp1.deepEquals(tempOther1))
                {
                    return false;
                }
            }
        }
        // Enum constants are singletons, so identity comparison is enough.
        if (type_ != other.type_)
        {
            return false;
        }
        if (!namedPositionId_.equals(other.namedPositionId_))
        {
            return false;
        }
        if (lockOperation_ != other.lockOperation_)
        {
            return false;
        }

        return true;
    }

    /**
     * Placeholder for an unknown subclass, read as a
     * {@link BTUiLockSubAssembliesPositionRequest} instance instead of the expected subclass.
     */
    public static final class Unknown4470 extends BTUiLockSubAssembliesPositionRequest
    {
        @Override
        public Unknown4470 clone()
        {
            try (BTConstructionMode modeCloser = BTConstructionMode.setSerializing())
            {
                // Cloning keeps the Unknown4470 type, so the copy is still marked as an unknown
                // class.
                Unknown4470 cloned = new Unknown4470();
                cloned.copyData(this);
                return cloned;
            }
        }
        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            // An unknown subclass equals only itself, since fields it could not read are not
            // compared.
            return this == message;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
