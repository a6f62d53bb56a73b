package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.assembly.BTUiCreateAssemblyFolder;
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
 * Generated base for BTUiCreateAssemblyFolder. It adds occurrencePath, includedNodeIds and
 * userDefinedName, all non-null, with defaults of empty string and empty list. Setters return the
 * concrete subclass for chaining.
 */
@SuppressWarnings("serial")
public abstract class GBTUiCreateAssemblyFolder extends BTUiClientEditElementMessage
{
    /**
     * The default value for the main class that this class serializes/deserializes
     */
    private static final int DEFAULT_MAIN_CLASS = 2858;

    /**
     * Map of field names to export field names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Inherit the parent's export names first, then add the three fields of this class. The
        // map cannot be changed afterwards.
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("occurrencePath", "occurrencePath");
        fieldNamesToExportFieldNames.put("userDefinedName", "userDefinedName");
        fieldNamesToExportFieldNames.put("includedNodeIds", "includedNodeIds");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }

    /**
     * Tag for field 'occurrencePath'
     */
    public static final String OCCURRENCEPATH = "occurrencePath";

    public static final int FIELD_INDEX_OCCURRENCEPATH = 11706368;

    /**
     * occurrence path to the assembly
     */
    private String occurrencePath_ = "";

    /**
     * Tag for field 'includedNodeIds'
     */
    public static final String INCLUDEDNODEIDS = "includedNodeIds";

    public static final int FIELD_INDEX_INCLUDEDNODEIDS = 11706369;

    /**
     * A list of string nodeIds that are included in this folder.
     */
    private List<String> includedNodeIds_ = new ArrayList<String>();

    /**
     * Tag for field 'userDefinedName'
     */
    public static final String USERDEFINEDNAME = "userDefinedName";

    public static final int FIELD_INDEX_USERDEFINEDNAME = 11706370;

    /**
     * user defined name for the folder
     */
    private String userDefinedName_ = "";

    /**
     * occurrence path to the assembly
     * @return occurrencePath
     */
    public String getOccurrencePath()
    {
        return occurrencePath_;
    }

    /**
     * occurrence path to the assembly
     * @param occurrencePath
     */
    public BTUiCreateAssemblyFolder setOccurrencePath(String occurrencePath)
    {
        // Nulls are rejected so that the reader, writer and deepEquals can call equals and isEmpty
        // without null checks.
        if (occurrencePath == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.occurrencePath_ = occurrencePath;
        return (BTUiCreateAssemblyFolder)this;
    }

    /**
     * A list of string nodeIds that are included in this folder.
     * @return includedNodeIds
     */
    public List<String> getIncludedNodeIds()
    {
        // Returns the live list, so edits through it change this message and what it writes.
        return includedNodeIds_;
    }

    /**
     * A list of string nodeIds that are included in this folder.
     * @param includedNodeIds
     */
    public BTUiCreateAssemblyFolder setIncludedNodeIds(List<String> includedNodeIds)
    {
        if (includedNodeIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        // The caller's list is stored as is, not copied, so later edits by the caller show up in
        // this message.
        this.includedNodeIds_ = includedNodeIds;
        return (BTUiCreateAssemblyFolder)this;
    }

    /**
     * user defined name for the folder
     * @return userDefinedName
     */
    public String getUserDefinedName()
    {
        return userDefinedName_;
    }

    /**
     * user defined name for the folder
     * @param userDefinedName
     */
    public BTUiCreateAssemblyFolder setUserDefinedName(String userDefinedName)
    {
        if (userDefinedName == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");

        this.userDefinedName_ = userDefinedName;
        return (BTUiCreateAssemblyFolder)this;
    }

    @Override
    public BTUiCreateAssemblyFolder setEditDescription(String editDescription)
    {
        super.setEditDescription(editDescription);
        return (BTUiCreateAssemblyFolder)this;
    }

    @Override
    public BTUiCreateAssemblyFolder setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiCreateAssemblyFolder)this;
    }

    @Override
    public BTUiCreateAssemblyFolder setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiCreateAssemblyFolder)this;
    }

    /**
     * Clones the message.
     */
    @Override
    public BTUiCreateAssemblyFolder clone()
    {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTUiCreateAssemblyFolder c = new BTUiCreateAssemblyFolder();
            c.copyData(this);
            return c;
        }
    }

    /**
     * Copies the data from another message.
     * @param otherMessage other message to copy data from
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        GBTUiCreateAssemblyFolder o = (GBTUiCreateAssemblyFolder)otherMessage;
        occurrencePath_ = o.occurrencePath_;
        // The list is copied so the two messages do not share it. The strings themselves are
        // shared.
        includedNodeIds_ = new ArrayList<String>(o.includedNodeIds_);
        userDefinedName_ = o.userDefinedName_;
    }

    /**
     * Reads data from an input stream and sets the values for this message.  If the categories instances are
     * present on this message, no new instances will be created.  Storing a BTEditElementMessage with a
     * reference to a BTElementEditReference and then reading from an input stream will result in the same
     * reference being set multiple times as only one instance of BTElementEditReference will be created.
     * @param in input stream to read from
     */
    @Override
    public void readData(BTInputStream in) throws IOException
    {
        // Fields of this class are read first, matching the writer, which emits them before the
        // base classes.
        readDataNonpolymorphic(in, this);

        // check if the object supports transitive base classes
        if (in.supportsFlexibleBaseClasses())
        {
            // Inspect the classes in the stream and initialize any classes that were not present
            boolean foundBTUiClientEditElementMessage = false;
            boolean foundBTUiElementMessage = false;
            // Read base class blocks in any order until id 0, skipping unknown ids. Base classes
            // not found are reset to defaults below.
            int cid = in.enterClass();
            while (cid != 0)
            {
                switch (cid)
                {
                case 297: // BTUiClientEditElementMessage
                    foundBTUiClientEditElementMessage = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);
                    break;
                case 12: // BTUiElementMessage
                    foundBTUiElementMessage = true;
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    break;
                default:
                    in.exitClass();
                    break;
                }
                cid = in.enterClass();
            }

            if (!foundBTUiClientEditElementMessage)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);

            if (!foundBTUiElementMessage)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // read this as a nested base class
            GBTUiClientEditElementMessage.readDataNonpolymorphic(in, this);

            // read this as a nested base class
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTUiCreateAssemblyFolder o) throws IOException
    {
        // The field indexes 0, 1 and 2 must match those used in writeDataNonpolymorphic.
        if (in.enterField(OCCURRENCEPATH, 0, (byte)7))
        {
            o.occurrencePath_ = in.readString();
            in.exitField();
        }
        else
        {
            o.occurrencePath_ = "";
        }

        if (in.enterField(INCLUDEDNODEIDS, 1, (byte)9))
        {
            // enterArray returns the element count, which is used to presize the list. For
            // example, a count of 3 reads exactly three strings.
            int len = in.enterArray();
            List<String> a = new ArrayList<String>(len);
            for (int i = 0; i < len; ++i)
            {
                a.add(in.readString());
            }
            // A new list always replaces the old one, so reading never appends to earlier
            // contents.
            o.includedNodeIds_ = a;
            in.exitArray();
            in.exitField();
        }
        else
        {
            // A missing field means an empty list, because the writer omits an empty list outside
            // export mode.
            o.includedNodeIds_ = new ArrayList<String>();
        }

        if (in.enterField(USERDEFINEDNAME, 2, (byte)7))
        {
            o.userDefinedName_ = in.readString();
            in.exitField();
        }
        else
        {
            // A missing name reads as "", because the writer skips an empty string outside export
            // mode.
            o.userDefinedName_ = "";
        }

        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiCreateAssemblyFolder o)
    {
        o.occurrencePath_ = "";
        o.includedNodeIds_ = new ArrayList<String>();
        o.userDefinedName_ = "";
    }

    /**
     * Writes serialized data to an output stream.
     * @param out output stream to write to
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTUiCreateAssemblyFolder o, boolean isSuperclass) throws IOException
    {
        if (isSuperclass)
            out.enterClass(DEFAULT_MAIN_CLASS);

        // write each field that differs from its default value, or all fields in export mode
        if (!"".equals(o.occurrencePath_) || out.isExportMode())
        {
            out.enterField(OCCURRENCEPATH, 0, (byte)7);
            out.writeString(o.occurrencePath_);
            out.exitField();
        }
        // An empty list is skipped unless in export mode, and the reader then restores it as a new
        // empty list.
        if ((o.includedNodeIds_ != null && !o.includedNodeIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(INCLUDEDNODEIDS, 1, (byte)9);
            out.enterArray(o.includedNodeIds_.size());
            for (int i = 0; i < o.includedNodeIds_.size(); ++i)
                out.writeString(o.includedNodeIds_.get(i));
            out.exitArray();
            out.exitField();
        }
        if (!"".equals(o.userDefinedName_) || out.isExportMode())
        {
            out.enterField(USERDEFINEDNAME, 2, (byte)7);
            out.writeString(o.userDefinedName_);
            out.exitField();
        }

        // class terminator
        out.exitClass();

        // write this as a nested base class
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(out, o, true);

        if (!isSuperclass)
            out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiCreateAssemblyFolder o = (GBTUiCreateAssemblyFolder)other;

        if (!occurrencePath_.equals(o.occurrencePath_))
            return false;

        // List.equals is order-sensitive, so the same node ids in a different order are not equal.
        if (!includedNodeIds_.equals(o.includedNodeIds_))
            return false;

        if (!userDefinedName_.equals(o.userDefinedName_))
            return false;

        return true;
    }

    /**
     * Unrecognized type for GBTUiCreateAssemblyFolder
     */
    public static final class Unknown2858 extends BTUiCreateAssemblyFolder
    {
        /**
         * Stands in for an unrecognized type id. Its clone still copies the data read from the
         * stream.
         */
        @Override
        public Unknown2858 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown2858 uc = new Unknown2858();
                uc.copyData(this);
                return uc;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equal only to itself, even when all fields match.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
