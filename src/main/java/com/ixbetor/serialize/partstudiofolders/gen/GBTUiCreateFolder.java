/*
 * Carries a folder-creation request made of two optional insertion locations and a folder name, on
 * top of the ids and edit description kept by the base classes. readData takes this class's
 * section first. On flexible streams it then scans the remaining sections, reading class 297 into
 * the BTUiClientEditElementMessage fields and class 12 into the BTUiElementMessage fields, and
 * resets any level that is missing. writeData writes the own section and then calls the
 * GBTUiClientEditElementMessage writer. Null locations and an empty name are written only in
 * export mode, and the reader restores those defaults.
 */
package com.ixbetor.serialize.partstudiofolders.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.partstudiofolders.BTUiCreateFolder;
import com.ixbetor.serialize.tree.BTInsertionLocation;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Generated serialization base for the message with msgID 2538.
 *
 */
@SuppressWarnings({"unchecked"})
public abstract class GBTUiCreateFolder extends BTUiClientEditElementMessage
{
    public static final String BEGIN = "begin";
    public static final String END = "end";
    public static final String FOLDERNAME = "folderName";

    public static final int FIELD_INDEX_BEGIN = 10395648;
    public static final int FIELD_INDEX_END = 10395649;
    public static final int FIELD_INDEX_FOLDERNAME = 10395650;

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    // Null means unset; copyData, deepEquals, verifyNoNullsInCollections and the writer each test
    // for null before using a location.
    private BTInsertionLocation begin_ = null;
    private BTInsertionLocation end_ = null;
    // Kept non-null by setFolderName, which deepEquals relies on when it calls equals on it.
    private String folderName_ = "";

    static
    {
        // HashMap order does not matter here, since the map only answers lookups from a field name
        // to its export name, which is the same string.
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(END, END);
        m.put(FOLDERNAME, FOLDERNAME);
        m.put(BEGIN, BEGIN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    public GBTUiCreateFolder()
    {
    }

    public BTInsertionLocation getBegin()
    {
        return begin_;
    }

    // Keeps the caller's location object as is; only copyData and clone give a message its own
    // copy.
    public BTUiCreateFolder setBegin(BTInsertionLocation begin)
    {
        begin_ = begin;
        return (BTUiCreateFolder) this;
    }

    public BTInsertionLocation getEnd()
    {
        return end_;
    }

    public BTUiCreateFolder setEnd(BTInsertionLocation end)
    {
        end_ = end;
        return (BTUiCreateFolder) this;
    }

    public String getFolderName()
    {
        return folderName_;
    }

    public BTUiCreateFolder setFolderName(String folderName)
    {
        // Rejecting null keeps "" as the only "no name" value, which the reader, writer and
        // deepEquals all expect.
        if (folderName == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        folderName_ = folderName;
        return (BTUiCreateFolder) this;
    }

    public BTUiCreateFolder setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiCreateFolder) this;
    }

    public BTUiCreateFolder setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiCreateFolder) this;
    }

    public BTUiCreateFolder setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCreateFolder) this;
    }

    @Override
    public BTUiCreateFolder clone()
    {
        // The construction mode is set while the copy is made and is closed on exit by
        // try-with-resources.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTUiCreateFolder copy = new BTUiCreateFolder();
            copy.copyData(this);
            return copy;
        }
    }

    public void copyData(BTSerializableMessage in)
    {
        super.copyData(in);

        // The base fields are already copied at this point, so a ClassCastException here leaves
        // this object partly overwritten.
        final GBTUiCreateFolder other = (GBTUiCreateFolder) in;

        // Each location is cloned so the copy shares no BTInsertionLocation with the source, and
        // null stays null. The String name is immutable, so sharing it is enough.
        if (other.begin_ != null)
        {
            this.begin_ = other.begin_.clone();
        }
        else
        {
            this.begin_ = null;
        }
        if (other.end_ != null)
        {
            this.end_ = other.end_.clone();
        }
        else
        {
            this.end_ = null;
        }
        folderName_ = other.folderName_;
    }

    @Override
    public void readData(final BTInputStream in) throws IOException
    {
        // readDataNonpolymorphic reads and closes the own section, so the loop below starts at the
        // first base section.
        GBTUiCreateFolder.readDataNonpolymorphic(in, this);

        boolean foundBTUiClientEditElementMessage = false;
        boolean foundBTUiElementMessage = false;
        if (in.supportsFlexibleBaseClasses())
        {
            // Base sections are matched by class number rather than position: 297 fills the
            // edit-element fields, 12 fills the element fields, and any other section is skipped
            // with exitClass.
            for (int theClass = in.enterClass(); theClass != 0; theClass = in.enterClass())
            {
                if (theClass == 297)
                {
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiClientEditElementMessage = true;
                }
                else if (theClass == 12)
                {
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    foundBTUiElementMessage = true;
                }
                else
                {
                    in.exitClass();
                }
            }
            // Each missing level is reset on its own. For example, a stream holding only section
            // 12 resets the edit-element fields and reads the element fields.
            if (!foundBTUiClientEditElementMessage) GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!foundBTUiElementMessage) GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes the order is fixed: own section, then the 297 level,
            // then the 12 level.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, GBTUiCreateFolder out) throws IOException
    {
        // Each location is read polymorphically inside an object frame, so the stored subtype of
        // BTInsertionLocation comes back; an absent field gives null.
        if (in.enterField(BEGIN, 0, (byte) 11))
        {
            in.enterObject();
            out.begin_ = in.readPolymorphic(BTInsertionLocation.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            out.begin_ = null;
        }

        if (in.enterField(END, 1, (byte) 11))
        {
            in.enterObject();
            out.end_ = in.readPolymorphic(BTInsertionLocation.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            out.end_ = null;
        }

        // A missing name reads as "", matching the writer, which skips an empty name outside
        // export mode.
        if (in.enterField(FOLDERNAME, 2, (byte) 7))
        {
            out.folderName_ = in.readString();
            in.exitField();
        }
        else
        {
            out.folderName_ = "";
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiCreateFolder out)
    {
        out.begin_ = null;
        out.end_ = null;
        out.folderName_ = "";
    }

    @Override
    public void writeData(final BTOutputStream out) throws IOException
    {
        // writeClass false leaves the own section without a class header, matching readData.
        GBTUiCreateFolder.writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTUiCreateFolder in, final boolean writeClass) throws IOException
    {
        if (writeClass) out.enterClass(2538);

        // Outside export mode a null location writes nothing; in export mode the field is written
        // even when null, and null is passed to writePolymorphic.
        if (in.begin_ != null || out.isExportMode())
        {
            out.enterField(BEGIN, 0, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.begin_);
            out.exitObject();
            out.exitField();
        }
        if (in.end_ != null || out.isExportMode())
        {
            out.enterField(END, 1, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(in.end_);
            out.exitObject();
            out.exitField();
        }
        // The same default rule applies to the name: "" is written only in export mode.
        if (!"".equals(in.folderName_) || out.isExportMode())
        {
            out.enterField(FOLDERNAME, 2, (byte) 7);
            out.writeString(in.folderName_);
            out.exitField();
        }
        out.exitClass();
        // Only the next base level's writer is called here, with writeClass true so its section
        // carries the header the reader matches.
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, in, true);

        // The top-level call alone adds this closing exitClass; a call with writeClass true leaves
        // it out.
        if (!writeClass) out.exitClass();
    }

    public boolean deepEquals(BTSerializableMessage in)
    {
        if (this == in) return true;
        if (!super.deepEquals(in)) return false;
        final GBTUiCreateFolder other = (GBTUiCreateFolder) in;

        // A null location equals only null. Otherwise the location's own deepEquals decides, and
        // it is given other.begin_ even when that is null.
        if (begin_ == null)
        {
            if (other.begin_ != null) return false;
        }
        else if (!begin_.deepEquals(other.begin_)) return false;
        if (end_ == null)
        {
            if (other.end_ != null) return false;
        }
        else if (!end_.deepEquals(other.end_)) return false;
        if (!(this.folderName_.equals(other.folderName_))) return false;
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // Only locations that are present are checked for nulls in their collections; the name is
        // a plain string and has none.
        if (getBegin() != null) getBegin().verifyNoNullsInCollections();
        if (getEnd() != null) getEnd().verifyNoNullsInCollections();
    }

    /** Placeholder for messages read with an unknown class.
     */
    public static final class Unknown2538 extends BTUiCreateFolder
    {
        /**
         * Overridden so the copy stays an Unknown2538 and keeps its identity-only equality.
         */
        public Unknown2538 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown2538 copy = new Unknown2538();
                copy.copyData(this);
                return copy;
            }
        }

        /** An unknown message is only equal to itself.
         */
        public boolean deepEquals(BTSerializableMessage in)
        {
            return this == in;
        }

        @SuppressWarnings("static-method")
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
