/*
 * Holds appearance settings made of a map from color-id strings to BTBaseEntityAppearanceEntry
 * objects plus an isNoop flag, and moves them through BTInputStream and BTOutputStream. The
 * defaults are an empty map and isNoop true. The instance initializer and initNonpolymorphic set
 * them, and readDataNonpolymorphic restores them when a field is missing. writeDataNonpolymorphic
 * leaves out fields that hold those defaults unless the stream is in export mode, so reader and
 * writer must agree on the defaults and on each field's name, index and type code. readData reads
 * this class's fields and then skips any further class sections.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTBaseEntityAppearanceEntry;
import com.ixbetor.serialize.display.BTBaseEntityAppearanceSettings;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTBaseEntityAppearanceSettings extends BTAbstractSerializableMessage
{
    public static final String COLORIDTOBASEENTITYAPPEARANCEENTRY = "colorIdToBaseEntityAppearanceEntry";
    public static final int FIELD_INDEX_COLORIDTOBASEENTITYAPPEARANCEENTRY = 5697536;
    public static final String ISNOOP = "isNoop";
    public static final int FIELD_INDEX_ISNOOP = 5697537;
    /**
     * Export-name table: the parent's entries are copied in first, then each field of this class
     * maps to an identical name, and the result is wrapped unmodifiable so the shared static map
     * cannot be changed through it.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(COLORIDTOBASEENTITYAPPEARANCEENTRY, "colorIdToBaseEntityAppearanceEntry");
        m.put(ISNOOP, "isNoop");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private Map<String, BTBaseEntityAppearanceEntry> colorIdToBaseEntityAppearanceEntry_;
    /**
     * Returns the map this object holds, not a copy, so changes made through it change this object
     * and what writeData later emits.
     */
    public Map<String, BTBaseEntityAppearanceEntry> getColorIdToBaseEntityAppearanceEntry()
    {
        return colorIdToBaseEntityAppearanceEntry_;
    }

    /**
     * Null is rejected so a set never leaves the map field null, which deepEquals relies on when
     * it calls size(). The given map is stored by reference. The cast back to
     * BTBaseEntityAppearanceSettings lets setter calls chain, and it throws ClassCastException on
     * a subclass that is not a BTBaseEntityAppearanceSettings.
     */
    public BTBaseEntityAppearanceSettings setColorIdToBaseEntityAppearanceEntry(Map<String, BTBaseEntityAppearanceEntry> val)
    {
        if (val == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        colorIdToBaseEntityAppearanceEntry_ = val;
        return (BTBaseEntityAppearanceSettings)this;
    }


    private boolean isNoop_;
    public boolean getIsNoop()
    {
        return isNoop_;
    }

    public BTBaseEntityAppearanceSettings setIsNoop(boolean val)
    {
        isNoop_ = val;
        return (BTBaseEntityAppearanceSettings)this;
    }


    {
        // These instance defaults must match initNonpolymorphic and the missing-field branches of
        // readDataNonpolymorphic, because the writer omits fields equal to them.
        colorIdToBaseEntityAppearanceEntry_ = new HashMap<String, BTBaseEntityAppearanceEntry>();
        isNoop_ = true;
    }


    /**
     * Builds a fresh BTBaseEntityAppearanceSettings inside a BTConstructionMode.setSerializing()
     * scope, which try-with-resources closes before the copy is returned, then fills it through
     * copyData.
     */
    public  BTBaseEntityAppearanceSettings clone()
    {
        try (BTConstructionMode m = BTConstructionMode.setSerializing())
        {
            BTBaseEntityAppearanceSettings obj = new BTBaseEntityAppearanceSettings();
            obj.copyData(this);
            return obj;
        }
    }

    /** \brief Copy the data from another BTBaseEntityAppearanceSettings.
        \param[in] other BTBaseEntityAppearanceSettings which data is copied to this.
    */
    public void copyData(BTSerializableMessage other)
    {
        // The cast throws ClassCastException if other is not a GBTBaseEntityAppearanceSettings.
        // The map is taken through cloneMap rather than assigned directly.
        GBTBaseEntityAppearanceSettings otherB = (GBTBaseEntityAppearanceSettings)other;
        this.colorIdToBaseEntityAppearanceEntry_ = cloneMap(otherB.colorIdToBaseEntityAppearanceEntry_);
        this.isNoop_ = otherB.isNoop_;
    }

    // Stands in for a subclass with class id 1391 that is not known to this version.
    public static final class Unknown1391
           extends BTBaseEntityAppearanceSettings
    {
        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public Unknown1391 clone()
        {
            // Overridden so the copy keeps the Unknown1391 type instead of becoming a plain
            // BTBaseEntityAppearanceSettings.
            try (BTConstructionMode m = BTConstructionMode.setSerializing())
            {
                Unknown1391 obj = new Unknown1391();
                obj.copyData(this);
                return obj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity is the only test, so two distinct unknown instances never compare equal,
            // even with the same fields.
            return this == obj;
        }
    }

    @Override
    public void readData(BTInputStream in)
           throws java.io.IOException
    {
        // This class's fields are read first, and readDataNonpolymorphic also closes this class's
        // section with exitClass before the loop below looks for more.
        readDataNonpolymorphic(in, (GBTBaseEntityAppearanceSettings)this);
        
        // Skip any remaining classes in the input stream.
        if (in.supportsFlexibleBaseClasses())
        {
            int classStatus;
            // enterClass returns 0 once no sections remain. Every other status, whatever its
            // value, is entered and closed at once, so its contents are skipped.
            while ((classStatus = in.enterClass()) != 0)
            {
                switch (classStatus)
                {
                    default:
                    {
                        in.exitClass();
                        break;
                    }
                }
            }
        }
    }

    /** Read the fields of this class from the stream. */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTBaseEntityAppearanceSettings obj)
           throws java.io.IOException
    {
        // The field is present only when the writer emitted it, meaning a non-empty map or export
        // mode. The name, index 0 and type code here must match writeDataNonpolymorphic.
        if (in.enterField(COLORIDTOBASEENTITYAPPEARANCEENTRY, 0, (byte) 10))
        {
            // Each of the size elements is an object holding a key field with a string and a value
            // field holding a polymorphic BTBaseEntityAppearanceEntry.
            int colorIdToBaseEntityAppearanceEntrySize = in.enterArray();
            // The entries go into a local map that is assigned only when complete, so the stream's
            // entries replace whatever obj held rather than merging with it.
            Map<String, BTBaseEntityAppearanceEntry> colorIdToBaseEntityAppearanceEntry_ = new HashMap<>();
            for (int i = 0; i < colorIdToBaseEntityAppearanceEntrySize; ++i)
            {
                String key;
                BTBaseEntityAppearanceEntry value;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                key = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                value = in.readPolymorphic(BTBaseEntityAppearanceEntry.class, true);

                in.exitObject();
                in.exitField();
                in.exitObject();
    
                // A repeated key overwrites the earlier value. For example, two elements both
                // keyed "c1" leave one entry, and the map ends up smaller than the array size.
                colorIdToBaseEntityAppearanceEntry_.put(key, value);
            }
            obj.colorIdToBaseEntityAppearanceEntry_ = colorIdToBaseEntityAppearanceEntry_;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // An absent field means the writer had an empty map outside export mode, so an empty
            // map is restored.
            obj.colorIdToBaseEntityAppearanceEntry_ = new HashMap<String, BTBaseEntityAppearanceEntry>();
        }
    
        if (in.enterField(ISNOOP, 1, (byte) 0))
        {
            obj.isNoop_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // The writer leaves isNoop out when it is true, so a missing field restores true. An
            // object with isNoop true therefore round-trips with no isNoop field at all.
            obj.isNoop_ = true;
        }
        in.exitClass();
    }

    /** \brief Reset the fields of this class to their default values.
        \param[in] obj BTBaseEntityAppearanceSettings to be initialized.
    */
    protected static void initNonpolymorphic(GBTBaseEntityAppearanceSettings obj)
    {

        obj.colorIdToBaseEntityAppearanceEntry_ = new HashMap<String, BTBaseEntityAppearanceEntry>();
    
        obj.isNoop_ = true;
    }

    /** Write the data of this object to the stream. */
    public void writeData(BTOutputStream out)
           throws java.io.IOException
    {
        writeDataNonpolymorphic(out, (GBTBaseEntityAppearanceSettings)this, false);
    }

    /** Write the fields of this class to the stream. */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBaseEntityAppearanceSettings obj, boolean unrollingHierarchy)
           throws java.io.IOException
    {
        // Only the unrolled form opens a class section here, tagged 1391. Otherwise no enterClass
        // runs, yet exitClass still runs twice: once after the fields and once at the end.
        if (unrollingHierarchy)
            out.enterClass(1391);
    
        // Default-valued fields are skipped except in export mode, which writes every field, so an
        // empty map writes nothing here.
        if((obj.colorIdToBaseEntityAppearanceEntry_ != null && !obj.colorIdToBaseEntityAppearanceEntry_.isEmpty()) || out.isExportMode())
        {
            out.enterField(COLORIDTOBASEENTITYAPPEARANCEENTRY, 0, (byte) 10);
    
            int colorIdToBaseEntityAppearanceEntrySize = obj.colorIdToBaseEntityAppearanceEntry_.size();
            out.enterArray(colorIdToBaseEntityAppearanceEntrySize);
            for ( Map.Entry<String, BTBaseEntityAppearanceEntry> i : obj.colorIdToBaseEntityAppearanceEntry_.entrySet() ) {
                // Each map entry becomes one object with a key string and a polymorphic value, the
                // layout readDataNonpolymorphic expects. Entries follow the map's iteration order.
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
    
                out.writeString(i.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                
                out.enterObject(true);
                out.writePolymorphic(i.getValue());

                out.exitObject();
                out.exitField();
                out.exitObject();
            }
    
            out.exitArray();
            out.exitField();
        }
    
        // isNoop is written only when it is false or in export mode, matching the reader's default
        // of true.
        if(!obj.isNoop_ || out.isExportMode())
        {
            out.enterField(ISNOOP, 1, (byte) 0);
    
            out.writeBoolean(obj.isNoop_);
            out.exitField();
        }
        out.exitClass();
    
        if (!unrollingHierarchy)
            out.exitClass();
    }


    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;

        if (!super.deepEquals(obj))
            return false;

        GBTBaseEntityAppearanceSettings typedObj = (GBTBaseEntityAppearanceSettings)obj;
        // Equal sizes, plus every key of typedObj being present here, means both maps have the
        // same key set.
        if (this.colorIdToBaseEntityAppearanceEntry_.size() != typedObj.colorIdToBaseEntityAppearanceEntry_.size())
            return false;
        for(String key : typedObj.colorIdToBaseEntityAppearanceEntry_.keySet())
        {
            if (!this.colorIdToBaseEntityAppearanceEntry_.containsKey(key))
                return false;
    
            // A null value here equals only a null value in typedObj. A non-null value is compared
            // with its own deepEquals, so {c1: E} equals {c1: E'} when E.deepEquals(E') holds.
            if (this.colorIdToBaseEntityAppearanceEntry_.get(key) == null)
            {
                if (typedObj.colorIdToBaseEntityAppearanceEntry_.get(key) != null)
                    return false;
                continue;
            }
            if (!this.colorIdToBaseEntityAppearanceEntry_.get(key).deepEquals(typedObj.colorIdToBaseEntityAppearanceEntry_.get(key)))
                return false;
        }
    
        if (this.isNoop_ != typedObj.isNoop_)
            return false;

        return true;
    }


}
