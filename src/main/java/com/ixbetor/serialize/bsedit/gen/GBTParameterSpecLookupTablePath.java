/*
 * Serializes BTParameterSpecLookupTablePath, a parameter spec that adds one optional lookupTable
 * entry to the fields of BTParameterSpec. copyData deep-copies the entry, and the non-polymorphic
 * read and write methods carry it as an optional polymorphic field. deepEquals and
 * verifyNoNullsInCollections delegate to the entry. Reading and writing both take this class's own
 * section before the GBTParameterSpec section, so the order must match on both sides. Setters
 * return this cast to BTParameterSpecLookupTablePath for chaining, and Unknown761 marks an unknown
 * class equal only to itself.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecLookupTablePath;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GBTParameterSpecLookupTablePath extends BTParameterSpec
{
    public static final int FIELD_INDEX_LOOKUPTABLE = 3117056;
    public static final String LOOKUPTABLE = "lookupTable";

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTParameterSpec.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Adds this class's one field, exported under its own name, to the parent's entries before
        // the map is made read-only.
        map.put(LOOKUPTABLE, LOOKUPTABLE);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /**
     * Null means the field is absent. A read from a stream that lacks the field sets it back to
     * null.
     */
    private BTParameterLookupTableListEntry lookupTable_ = null;
    
    public BTParameterLookupTableListEntry getLookupTable()
    {
        return lookupTable_;
    }
    
    /**
     * Stores the given reference without copying it. Only copyData clones the entry.
     */
    public BTParameterSpecLookupTablePath setLookupTable(BTParameterLookupTableListEntry arg)
    {
        lookupTable_ = arg;
        return (BTParameterSpecLookupTablePath)this;
    }
    
    /**
     * Like the other inherited setters, this forwards to BTParameterSpec and casts this to
     * BTParameterSpecLookupTablePath, which holds for that class and for Unknown761.
     */
    @Override
    public BTParameterSpecLookupTablePath setParameterId(String arg)
    {
        super.setParameterId(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setParameterName(String arg)
    {
        super.setParameterName(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    @Deprecated
    public BTParameterSpecLookupTablePath setUiHint(String arg)
    {
        super.setUiHint(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setDefaultValue(BTMParameter arg)
    {
        super.setDefaultValue(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setVisibilityCondition(BTParameterVisibilityCondition arg)
    {
        super.setVisibilityCondition(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setUiHints(List<GBTUIHint> arg)
    {
        super.setUiHints(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setColumnName(String arg)
    {
        super.setColumnName(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setIconUri(String arg)
    {
        super.setIconUri(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath setParameterDescription(String arg)
    {
        super.setParameterDescription(arg);
        return (BTParameterSpecLookupTablePath)this;
    }
    
    @Override
    public BTParameterSpecLookupTablePath clone()
    {
        // Construct using the default constructor since the fields will all be completely overwritten.
        try(BTConstructionMode __construction = BTConstructionMode.setSerializing())
        {
            // The try-with-resources closes the serializing mode on every exit from the block,
            // including when copyData throws.
            BTParameterSpecLookupTablePath __clone = new BTParameterSpecLookupTablePath();
            __clone.copyData(this);
            return __clone;
        }
    }
    
    /**
     * Copies the parent's fields first, then clones lookupTable so that source and copy share no
     * entry object. A null source entry gives null. The cast requires __parameter to be a
     * GBTParameterSpecLookupTablePath, otherwise it throws ClassCastException.
     */
    @Override
    public void copyData(BTSerializableMessage __parameter)
    {
        super.copyData(__parameter);
        GBTParameterSpecLookupTablePath __castParameter = (GBTParameterSpecLookupTablePath)__parameter;
        if (__castParameter.lookupTable_ != null)
        {
            lookupTable_ = __castParameter.lookupTable_.clone();
        }
        else
        {
            lookupTable_ = null;
        }
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Reads the own section first: the lookupTable field, then its closing exitClass, and only
        // then the parent sections.
        readDataNonpolymorphic(in, this);
        boolean parentInitialized = false;
        // With flexible base classes, a 0 from enterClass ends the loop, tag 6 is read by
        // GBTParameterSpec, and any other tag is skipped through exitClass.
        if (in.supportsFlexibleBaseClasses())
        {
            while (true)
            {
                final int parentClassSerializationVersion = in.enterClass();
                if (parentClassSerializationVersion == 0)
                {
                    break;
                }
                switch (parentClassSerializationVersion)
                {
                    case 6:
                    {
                        GBTParameterSpec.readDataNonpolymorphic(in, this);
                        parentInitialized = true;
                        break;
                    }
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
            // Without a tag 6 section, the parent fields take their defaults instead of keeping
            // earlier values.
            if (!parentInitialized)
            {
                GBTParameterSpec.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTParameterSpec.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTParameterSpecLookupTablePath what) throws IOException
    {
        // The field is read only when enterField finds lookupTable under number 0 and type byte
        // 11, the same values writeDataNonpolymorphic uses. The entry is then read polymorphically
        // against BTParameterLookupTableListEntry.
        if (in.enterField("lookupTable", 0, (byte)11))
        {
            in.enterObject();
            what.lookupTable_ = in.readPolymorphic(BTParameterLookupTableListEntry.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            // A missing field clears any earlier value instead of keeping it.
            what.lookupTable_ = null;
        }
        in.exitClass();
    }

    /**
     * Resets lookupTable to null, the same state that a read without the field leaves.
     */
    protected static void initNonpolymorphic(GBTParameterSpecLookupTablePath what)
    {
        what.lookupTable_ = null;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTParameterSpecLookupTablePath what, boolean expectEnterClassCall) throws IOException
    {
        if (expectEnterClassCall)
        {
            // 761 is the number in Unknown761's name. It is written only when a subclass writer
            // called in with true.
            out.enterClass(761);
        }
        // A null entry is skipped outside export mode. In export mode the field is always written,
        // calling writePolymorphic even with null. Since a reader that finds no field sets
        // lookupTable to null, a skipped null reads back unchanged.
        if (what.lookupTable_ != null || out.isExportMode())
        {
            out.enterField("lookupTable", 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(what.lookupTable_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        // The parent section follows this class's section and is opened by GBTParameterSpec itself
        // because true is passed. On a top-level call a final exitClass comes after it.
        GBTParameterSpec.writeDataNonpolymorphic(out, what, true);
        if (!expectEnterClassCall)
        {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage __other)
    {
        if (this == __other)
        {
            return true;
        }
        if (!super.deepEquals(__other))
        {
            return false;
        }
        GBTParameterSpecLookupTablePath __nt_other = (GBTParameterSpecLookupTablePath)__other;
        // Two null entries count as equal. Otherwise the entries are compared deeply rather than
        // by reference.
        if (lookupTable_ == null)
        {
            if (__nt_other.lookupTable_ != null)
            {
                return false;
            }
        }
        else if (!lookupTable_.deepEquals(__nt_other.lookupTable_))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Checks the parent's collections before descending into the entry, and skips a null
        // entry.
        if (getLookupTable() != null)
            getLookupTable().verifyNoNullsInCollections();
    }
    /**
     * This subclass is used when the type was unavailable.
     */
    public static final class Unknown761 extends BTParameterSpecLookupTablePath
    {

        @Override
        public GBTParameterSpecLookupTablePath.Unknown761 clone()
        {
            try (BTConstructionMode __construction = BTConstructionMode.setSerializing())
            {
                GBTParameterSpecLookupTablePath.Unknown761 __clone = new GBTParameterSpecLookupTablePath.Unknown761();
                __clone.copyData(this);
                return __clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage __obj)
        {
            // Equality is identity only, so two different Unknown761 objects never compare equal,
            // whatever data they hold.
            return this == __obj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
