/*
 * Extends the lookup table entry with a list of child entries, a name, a display name and a
 * default index. It serializes as two class sections: its own fields first, then the inherited
 * label fields under id 1667. writeDataNonpolymorphic writes its own section and then calls the
 * base writer. readData reads its own section and then finds the label section, either by scanning
 * flexible class sections or by reading it next in fixed order. Child entries are read and written
 * polymorphically, so each may be any BTParameterLookupTableEntry subtype. Every setter returns
 * this as BTParameterLookupTableListEntry so that calls can be chained.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry;
import com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry;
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

public abstract class GBTParameterLookupTableListEntry extends BTParameterLookupTableEntry
{

    public static final int FIELD_INDEX_ENTRIES = 7847936;
    public static final String ENTRIES = "entries";
    public static final int FIELD_INDEX_NAME = 7847937;
    public static final String NAME = "name";
    public static final int FIELD_INDEX_DISPLAYNAME = 7847938;
    public static final String DISPLAYNAME = "displayName";
    public static final int FIELD_INDEX_DEFAULTINDEX = 7847939;
    public static final String DEFAULTINDEX = "defaultIndex";
    /**
     * Built like the parent's table. It starts from BTParameterLookupTableEntry's map and adds the
     * four field names of this class, each mapped to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTParameterLookupTableEntry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(GBTParameterLookupTableListEntry.ENTRIES, GBTParameterLookupTableListEntry.ENTRIES);
        m.put(GBTParameterLookupTableListEntry.DEFAULTINDEX, GBTParameterLookupTableListEntry.DEFAULTINDEX);
        m.put(GBTParameterLookupTableListEntry.DISPLAYNAME, GBTParameterLookupTableListEntry.DISPLAYNAME);
        m.put(GBTParameterLookupTableListEntry.NAME, GBTParameterLookupTableListEntry.NAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    /**
     * Entries in this list.
     */
    private List<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry> entries_ = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry>();

    /**
     * Identifier for this list.
     */
    private String name_ = "";

    /**
     * Display name of this list.
     */
    private String displayName_ = "";

    /**
     * Index of the default list entry.
     */
    private int defaultIndex_ = 0;

    /**
     * Returns the live list, so changes made through it alter this message and what writeData
     * emits.
     */
    public List<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry> getEntries()
    {
        return entries_;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up in this message.
     */
    public BTParameterLookupTableListEntry setEntries(List<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry> entries)
    {
        if (entries == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        entries_ = entries;
        return (BTParameterLookupTableListEntry) this;
    }

    public String getName()
    {
        return name_;
    }

    public BTParameterLookupTableListEntry setName(String name)
    {
        if (name == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = name;
        return (BTParameterLookupTableListEntry) this;
    }

    public String getDisplayName()
    {
        return displayName_;
    }

    public BTParameterLookupTableListEntry setDisplayName(String displayName)
    {
        if (displayName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        displayName_ = displayName;
        return (BTParameterLookupTableListEntry) this;
    }

    public int getDefaultIndex()
    {
        return defaultIndex_;
    }

    /**
     * There is no check against the size of entries; any int is kept. 0 is both the default and
     * the value a missing field reads as.
     */
    public BTParameterLookupTableListEntry setDefaultIndex(int defaultIndex)
    {
        defaultIndex_ = defaultIndex;
        return (BTParameterLookupTableListEntry) this;
    }

    /**
     * These overrides only narrow the return type so that chained calls keep the list-entry type;
     * the parent still does the null check.
     */
    @Override
    public BTParameterLookupTableListEntry setLabel(String label){
        super.setLabel(label);
        return (BTParameterLookupTableListEntry) this;
    }

    @Override
    public BTParameterLookupTableListEntry setLocalizedLabel(String localizedLabel){
        super.setLocalizedLabel(localizedLabel);
        return (BTParameterLookupTableListEntry) this;
    }

    /**
     * Creates a deep copy of the message
     */
    @Override
    public com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry clone()
    {
        // The construction mode is switched for the lifetime of the block and closed on exit, even
        // if copyData throws.
        try(BTConstructionMode modeSwitch = BTConstructionMode.setSerializing()) {
            com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry newObj = new com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry();
            newObj.copyData(this);
            return newObj;
        }
    }

    /**
     * Copies the data from another message
     */
    @Override
    public void copyData(BTSerializableMessage otherMsg)
    {
        // The parent copies label and localizedLabel first. The entries list then goes through
        // cloneList, while the other three fields are assigned directly.
        super.copyData(otherMsg);
        com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry other = (com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry) otherMsg;
        entries_ = cloneList(other.entries_);
        name_ = other.name_;
        displayName_ = other.displayName_;
        defaultIndex_ = other.defaultIndex_;
    }

    @Override
    public void readData(BTInputStream in)
            throws IOException
    {
        // This class's section comes first in the stream, matching the order
        // writeDataNonpolymorphic writes.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            // classFound records whether a 1667 section appeared. Given sections 1667 then 0, the
            // labels are read; given only 0, initNonpolymorphic resets them to "" instead of
            // keeping earlier values.
            boolean classFound = false;
            for (; ; ) {
                int bsi = in.enterClass();
                if (bsi == 0) {
                    break;
                }
                // A section with any other id is skipped by exitClass. The 1667 helper ends with
                // its own exitClass, so no extra call is made for that section.
                if (bsi != 1667) {
                    in.exitClass();
                } else {
                    GBTParameterLookupTableEntry.readDataNonpolymorphic(in, this);
                    classFound = true;
                }
            }
            if (!(classFound)) {
                GBTParameterLookupTableEntry.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the label section must come directly after this
            // class's section.
            GBTParameterLookupTableEntry.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry obj)
            throws IOException
    {
        // Type code 9 marks an array field. Each element is wrapped in enterObject and exitObject
        // around one polymorphic read.
        if (in.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.ENTRIES, 0, (byte) 9)) {
            int elementCount = in.enterArray();
            // Elements collect in a temporary list that replaces entries_ only after the whole
            // array is read, so an IOException midway leaves the previous list in place.
            ArrayList<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry> tmpList = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry>(elementCount);
            for (int i = 0; (i<elementCount); ++i) {
                in.enterObject();
                com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry elem = in.readPolymorphic((Class<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry> ) com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry.class, true);
                in.exitObject();
                tmpList.add(elem);
            }
            obj.entries_ = tmpList;
            in.exitArray();
            in.exitField();
        } else {
            obj.entries_ = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry>();
        }
        if (in.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.NAME, 1, (byte) 7)) {
            obj.name_ = in.readString();
            in.exitField();
        } else {
            obj.name_ = "";
        }
        if (in.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.DISPLAYNAME, 2, (byte) 7)) {
            obj.displayName_ = in.readString();
            in.exitField();
        } else {
            obj.displayName_ = "";
        }
        // Read as a 32-bit int with type code 2; when the field is absent the index becomes 0.
        if (in.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.DEFAULTINDEX, 3, (byte) 2)) {
            obj.defaultIndex_ = in.readInt32();
            in.exitField();
        } else {
            obj.defaultIndex_ = 0;
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry obj)
    {
        obj.entries_ = new ArrayList<com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry>();
        obj.name_ = "";
        obj.displayName_ = "";
        obj.defaultIndex_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out)
            throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry obj, boolean writeBaseClass)
            throws IOException
    {
        // Only a further subclass writing this as its base section passes true and gets
        // enterClass(1916); writeData passes false.
        if (writeBaseClass) {
            out.enterClass(1916);
        }
        // An empty list is skipped outside export mode. The reader turns the missing field into a
        // fresh empty ArrayList, so an empty list round-trips.
        if ((((obj.entries_ != null)&&(!obj.entries_.isEmpty()))||out.isExportMode())) {
            out.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.ENTRIES, 0, (byte) 9);
            out.enterArray(obj.entries_.size());
            for (int i = 0; (i<obj.entries_.size()); ++i) {
                out.enterObject(true);
                out.writePolymorphic(obj.entries_.get(i));
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (((!("".equals(obj.name_)))||out.isExportMode())) {
            out.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.NAME, 1, (byte) 7);
            out.writeString(obj.name_);
            out.exitField();
        }
        if (((!("".equals(obj.displayName_)))||out.isExportMode())) {
            out.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.DISPLAYNAME, 2, (byte) 7);
            out.writeString(obj.displayName_);
            out.exitField();
        }
        // Like the strings, a zero index is written only in export mode, because the reader
        // supplies 0 when the field is missing.
        if (((obj.defaultIndex_ != 0)||out.isExportMode())) {
            out.enterField(com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.DEFAULTINDEX, 3, (byte) 2);
            out.writeInt32(obj.defaultIndex_);
            out.exitField();
        }
        out.exitClass();
        // The label fields follow as a base section (writeBaseClass true), so they open with
        // enterClass(1667) and add no extra close. The final exitClass below then ends the whole
        // message when this call came from writeData.
        GBTParameterLookupTableEntry.writeDataNonpolymorphic(out, obj, true);
        if (!(writeBaseClass)) {
            out.exitClass();
        }
    }

    /**
     * Returns true if two objects are equivalent
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if ((this == other)) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry otherData = (com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry) other;
        // Sizes are compared first so that get(i) on the other list stays in range.
        if (entries_.size() != otherData.entries_.size()) {
            return false;
        }
        for (int i = 0; (i<entries_.size()); ++i) {
            com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry a = entries_.get(i);
            com.ixbetor.serialize.bsedit.BTParameterLookupTableEntry b = otherData.entries_.get(i);
            // A null element equals only null; otherwise a.deepEquals(b) decides. Order matters:
            // [A, B] and [B, A] are unequal unless A and B deep-equal each other.
            if ((a == null)) {
                if ((b != null)) {
                    return false;
                }
            } else if (!a.deepEquals(b)) {
                return false;
            }
        }
        if (!name_.equals(otherData.name_)) {
            return false;
        }
        if (!displayName_.equals(otherData.displayName_)) {
            return false;
        }
        if (!(defaultIndex_ == otherData.defaultIndex_)) {
            return false;
        }
        return true;
    }

    /**
     * Placeholder subtype flagged by isUnknownClass; it adds no fields of its own.
     */
    public static final class Unknown1916 extends com.ixbetor.serialize.bsedit.BTParameterLookupTableListEntry
    {


        /**
         * Creates a deep copy of the message
         */
        @Override
        public com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.Unknown1916 clone()
        {
            try(BTConstructionMode modeSwitch = BTConstructionMode.setSerializing()) {
                com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.Unknown1916 newObj = new com.ixbetor.serialize.bsedit.gen.GBTParameterLookupTableListEntry.Unknown1916();
                newObj.copyData(this);
                return newObj;
            }
        }

        /**
         * Returns true if two objects are equivalent
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Compares by identity only, so a clone is never deepEquals to its source.
            return (this == other);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

    }

}
