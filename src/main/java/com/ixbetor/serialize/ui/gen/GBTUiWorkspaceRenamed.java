/*
 * Carries three strings, a document id, a workspace id and a name, and copies, compares and
 * serializes them. It extends BTAbstractSerializableMessage directly and reads or writes no
 * base-class fields: readData reads its own section and, with flexible base classes, skips each
 * further section until class code 0. Each string defaults to empty, is omitted on write when
 * empty outside export mode, and reads back as empty when missing. The three fields use indexes 0,
 * 1 and 2 in that order on both read and write.
 */
package com.ixbetor.serialize.ui.gen;

public abstract  class GBTUiWorkspaceRenamed extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * The setters reject null, and the init path and the absent-field path assign the empty
     * string, which is why deepEquals can call equals on these fields directly.
     */
    private String documentId_ = "";
    public static final String DOCUMENTID = "documentId";
    public static final int FIELD_INDEX_DOCUMENTID = 2129920;

    public String getDocumentId()
    {
        return documentId_;
    }

    /**
     * Null throws NullPointerException before the field changes; the other two setters follow the
     * same rule.
     */
    public com.ixbetor.serialize.ui.BTUiWorkspaceRenamed setDocumentId(String documentId)
    {
        if(documentId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.documentId_ = documentId;
        return (com.ixbetor.serialize.ui.BTUiWorkspaceRenamed)this;
    }

    private String workspaceId_ = "";
    public static final String WORKSPACEID = "workspaceId";
    public static final int FIELD_INDEX_WORKSPACEID = 2129921;

    public String getWorkspaceId()
    {
        return workspaceId_;
    }

    public com.ixbetor.serialize.ui.BTUiWorkspaceRenamed setWorkspaceId(String workspaceId)
    {
        if(workspaceId == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.workspaceId_ = workspaceId;
        return (com.ixbetor.serialize.ui.BTUiWorkspaceRenamed)this;
    }

    private String name_ = "";
    public static final String NAME = "name";
    public static final int FIELD_INDEX_NAME = 2129922;

    public String getName()
    {
        return name_;
    }

    public com.ixbetor.serialize.ui.BTUiWorkspaceRenamed setName(String name)
    {
        if(name == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }

        this.name_ = name;
        return (com.ixbetor.serialize.ui.BTUiWorkspaceRenamed)this;
    }


    /**
     * Adds the three field names, each mapped to itself, to the base map and freezes the result as
     * unmodifiable.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> tmp =
            new java.util.HashMap<String, String>();
        tmp.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(NAME,NAME);
        tmp.put(DOCUMENTID,DOCUMENTID);
        tmp.put(WORKSPACEID,WORKSPACEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tmp);
    }

    @Override
    public com.ixbetor.serialize.ui.BTUiWorkspaceRenamed clone()
    {
        com.ixbetor.serialize.ui.BTUiWorkspaceRenamed newInstance;
        // try-with-resources closes the construction mode after the copy is filled, even if
        // copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            newInstance = new com.ixbetor.serialize.ui.BTUiWorkspaceRenamed();
            newInstance.copyData(this);
            return newInstance;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException if the other message is not of this type.
        com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed other = (com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed)otherMessage;
            // Sharing the string references cannot let one message's later change reach the other,
            // because setters replace a string rather than alter it.
            this.documentId_ = other.documentId_;
            this.workspaceId_ = other.workspaceId_;
            this.name_ = other.name_;
    }

    public void readData(com.ixbetor.serialize.util.BTInputStream is)
        throws java.io.IOException
    {
        // This class's own section is read first.
        readDataNonpolymorphic(is, this);
        // With no base-class readers, each section after this one is exited unread until code 0
        // ends the loop; without flexible base classes, nothing further is read.
        if(is.supportsFlexibleBaseClasses())
        {
            while(true)
            {
                int sc = is.enterClass();
                switch(sc)
                {
                    case 0:
                        return;
                    default:
                        is.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream is, com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed instance)
        throws java.io.IOException
    {
        // Each absent field falls back to the empty string, the value the writer leaves out; for
        // example, a message with only its name set reads back with both ids empty.
        if(is.enterField(DOCUMENTID, 0, (byte) 7))
        {
            instance.documentId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.documentId_ = "";
        }
        if(is.enterField(WORKSPACEID, 1, (byte) 7))
        {
            instance.workspaceId_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.workspaceId_ = "";
        }
        if(is.enterField(NAME, 2, (byte) 7))
        {
            instance.name_ = is.readString();
            is.exitField();
        }
        else
        {
            instance.name_ = "";
        }
        // Closes this class's section after all three fields.
        is.exitClass();
    }

    /**
     * Sets all three strings to their empty default when this class's section is missing.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed instance)
    {
        instance.documentId_ = "";
        instance.workspaceId_ = "";
        instance.name_ = "";
    }

    public void writeData(com.ixbetor.serialize.util.BTOutputStream os)
        throws java.io.IOException
    {

        // false marks the outermost call, which issues the final exitClass.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream os, com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed instance, boolean isSuperclass)
        throws java.io.IOException
    {
        // A class code is written only when this class is written as a base of another.
        if(isSuperclass)
        {
            os.enterClass(0x208); // Send class code for BTUiWorkspaceRenamed = 0x208
        }
        // Outside export mode, each empty string is skipped. For example, a name of "Main" writes
        // field 2, while an empty name writes nothing.
        if(!"".equals(instance.documentId_) || os.isExportMode())
        {
            os.enterField(DOCUMENTID, 0, (byte) 7);
            os.writeString(instance.documentId_);
            os.exitField();
        }
        if(!"".equals(instance.workspaceId_) || os.isExportMode())
        {
            os.enterField(WORKSPACEID, 1, (byte) 7);
            os.writeString(instance.workspaceId_);
            os.exitField();
        }
        if(!"".equals(instance.name_) || os.isExportMode())
        {
            os.enterField(NAME, 2, (byte) 7);
            os.writeString(instance.name_);
            os.exitField();
        }


        // Closes this class's section; no base writer follows, because there are no base-class
        // fields.
        os.exitClass();
        // Only the outermost call issues this second exitClass.
        if(!isSuperclass)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageToCompare)
    {
        if(this == messageToCompare)
        {
            return true;
        }

        // The base comparison must pass before the three strings are checked.
        if(!super.deepEquals(messageToCompare))
        {
            return false;
        }

        com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed msg = (com.ixbetor.serialize.ui.gen.GBTUiWorkspaceRenamed)messageToCompare;
        // The strings are compared in order (document id, workspace id, name), and the first
        // mismatch returns false.
        if(!documentId_.equals(msg.documentId_))
        {
            return false;
        }
        if(!workspaceId_.equals(msg.workspaceId_))
        {
            return false;
        }
        if(!name_.equals(msg.name_))
        {
            return false;
        }
        return true;
    }

}
