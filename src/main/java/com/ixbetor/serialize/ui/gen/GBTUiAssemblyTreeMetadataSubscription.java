/*
 * Defines a UI element message that carries a list of column names on top of the element and
 * message ids it inherits from BTUiElementMessage. On write, this class's block goes first and is
 * followed by the block of GBTUiElementMessage with its header. On read, the inherited block is
 * found either by position or, on streams with flexible base classes, by its class id; when it is
 * missing the inherited fields get their defaults. Cloning, copying and deep equality first handle
 * the inherited fields, then the column list.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription;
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

public abstract class GBTUiAssemblyTreeMetadataSubscription extends BTUiElementMessage {

    public static final int FIELD_INDEX_COLUMNLIST = 15347712;
    private List<String> columnList_ = new ArrayList<String>();
    /** Retrieves the List<String>, columnList_  */
    public List<String> getColumnList() {
        return columnList_;
    }
    /** Sets the List<String>, columnList_ with l */
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription setColumnList(List<String> l)    {
        if (l == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        columnList_ = l;
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription)this;
    }

    /** From BTUiElementMessage. */
    @Override
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription setElementId(String s) {
        super.setElementId(s);
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription)this;
    }

    /** From BTUiElementMessage. */
    @Override
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription setMessageId(String s) {
        super.setMessageId(s);
        return (com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription)this;
    }

    /** Creates a deep copy of this instance.*/
    @Override
    public com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription clone() {
        com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription clonedInstance;
        try (
            final BTConstructionMode cm = BTConstructionMode.setSerializing();)
        {
            // The copy is made while the mode returned by setSerializing is open;
            // try-with-resources closes it even if copyData throws.
            clonedInstance = new com.ixbetor.serialize.ui.BTUiAssemblyTreeMetadataSubscription();
            clonedInstance.copyData(this);
        }
        return clonedInstance;
    }

    /** Copies all data of the specified "other" message into this instance.*/
    @Override
    public void copyData(BTSerializableMessage otherMessage) {
        // The inherited ids are copied first; the column list is then copied into a new list, so
        // the two messages do not share it.
        super.copyData(otherMessage);
        final GBTUiAssemblyTreeMetadataSubscription other = (GBTUiAssemblyTreeMetadataSubscription) otherMessage;
        columnList_ = new ArrayList<String>(other.columnList_);
    }
    static {
        // The export-name map is the inherited one from BTUiElementMessage plus columnList mapped
        // to itself, and it cannot be modified.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(new HashMap<String, String>() {
            {
                putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
                put(COLUMNLIST, GBTUiAssemblyTreeMetadataSubscription.COLUMNLIST);
            }
        });
    }
    /** Maps the field names of this class and its superclasses to their export field names.*/
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** Reads data from the specified input stream into this instance.*/
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            int hash;
            boolean superDataWasntRead = true;
            // Scans the remaining class blocks: the block with id 12 goes to the
            // GBTUiElementMessage reader, and any other block is exited unread. For example,
            // blocks [12] fill the inherited fields, while blocks [other] are skipped and leave
            // superDataWasntRead true.
            while ((hash = in.enterClass()) != 0) {
                switch (hash) {
                case 12:
                    GBTUiElementMessage.readDataNonpolymorphic(in, this);
                    superDataWasntRead = false;
                    break;
                default:
                    in.exitClass();
                }
            }
            // When no block 12 appeared, the inherited fields are reset to their defaults so that
            // no data from before the read survives.
            if (superDataWasntRead) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the inherited block is expected to follow this
            // class's block directly.
            GBTUiElementMessage.readDataNonpolymorphic(in, this);
        }
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataSubscription o) {
        o.columnList_ = new ArrayList<String>();
    }

    protected static void readDataNonpolymorphic(BTInputStream in, com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataSubscription o) throws IOException {
        // When the field is absent, the column list becomes empty, which matches the writer
        // skipping an empty list outside export mode.
        if (in.enterField(COLUMNLIST, 0, (byte) 9)) {
            {
                final int len$ = in.enterArray();
                final List<String> val$ = new ArrayList<String>(len$);
                for (int i$ = 0; i$ < len$; ++i$) {
                    val$.add(in.readString());
                }
                o.columnList_ = val$;
            }
            in.exitArray();
            in.exitField();
        } else {
            o.columnList_ = new ArrayList<String>();
        }
        in.exitClass();
    }

    /** Writes data from this instance object to the specified output stream.*/
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, com.ixbetor.serialize.ui.gen.GBTUiAssemblyTreeMetadataSubscription o, boolean writeHeader) throws IOException {
        if (writeHeader) {
            out.enterClass(3747);
        }
        if ((o.columnList_ != null && !o.columnList_.isEmpty()) || out.isExportMode()) {
            out.enterField(COLUMNLIST, 0, (byte) 9);
            {
                out.enterArray(o.columnList_.size());
                for (int i$ = 0; i$ < o.columnList_.size(); ++i$) {
                    out.writeString(o.columnList_.get(i$));
                }
            }
            out.exitArray();
            out.exitField();
        }
        // Closes this class's block and then writes the inherited fields as a separate block with
        // its own header, the block that readData looks for by id.
        out.exitClass();
        GBTUiElementMessage.writeDataNonpolymorphic(out, o, true);
        if (!writeHeader) {
            out.exitClass();
        }
    }

    /** Implementation for deep equality testing of two message/data objects.*/
    @Override
    public boolean deepEquals(BTSerializableMessage o2) {
        if (this == o2) {
            return true;
        }
        if (!super.deepEquals(o2)) {
            return false;
        }
        final GBTUiAssemblyTreeMetadataSubscription m2 = (GBTUiAssemblyTreeMetadataSubscription)o2;
        // List.equals compares the columns by position, so the same names in a different order are
        // not equal.
        if (!columnList_.equals(m2.columnList_)) {
            return false;
        }
        return true;
    }

    public static final String COLUMNLIST = "columnList";

}
