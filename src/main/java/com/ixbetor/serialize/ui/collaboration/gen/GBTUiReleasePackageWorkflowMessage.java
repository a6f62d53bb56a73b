/*
 * Holds the nine values of a release-package workflow message (user, document, workspace, package,
 * version, state text and two flags) and moves them between objects and a BTInputStream or
 * BTOutputStream. Setters check for null, store the value and return the object so calls can be
 * chained. copyData, clone and deepEquals work field by field. Writes leave out any field still at
 * its default unless the stream is in export mode, and reads put that default back when a field is
 * absent, so an object survives a round trip unchanged. The nested Unknown3206 class is a subtype
 * that reports itself as an unknown class and is equal only to itself.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.ui.collaboration.BTUiReleasePackageWorkflowMessage;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;

public abstract class GBTUiReleasePackageWorkflowMessage extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final java.lang.String USERID = "userId";
    /**
     * Each FIELD_INDEX constant equals FIELD_INDEX_USERID plus the ordinal that enterField uses
     * for the same field; for versionId that is 13131776 + 7 = 13131783.
     */
    public static final int FIELD_INDEX_USERID = 13131776;

    /**
     * The userName associated with the userId
     */
    public static final java.lang.String USERNAME = "userName";
    public static final int FIELD_INDEX_USERNAME = 13131777;

    public static final java.lang.String DOCUMENTID = "documentId";
    public static final int FIELD_INDEX_DOCUMENTID = 13131778;

    public static final java.lang.String WORKSPACEID = "workspaceId";
    public static final int FIELD_INDEX_WORKSPACEID = 13131779;

    public static final java.lang.String RELEASEPACKAGEID = "releasePackageId";
    public static final int FIELD_INDEX_RELEASEPACKAGEID = 13131780;

    public static final java.lang.String WORKFLOWSTATE = "workflowState";
    public static final int FIELD_INDEX_WORKFLOWSTATE = 13131781;

    public static final java.lang.String ISOBSOLETION = "isObsoletion";
    public static final int FIELD_INDEX_ISOBSOLETION = 13131782;

    public static final java.lang.String VERSIONID = "versionId";
    public static final int FIELD_INDEX_VERSIONID = 13131783;

    public static final java.lang.String ISINITIALSTATE = "isInitialState";
    public static final int FIELD_INDEX_ISINITIALSTATE = 13131784;


    /**
     * Maps each field name to the name used on export, starting from the base class entries; every
     * field here keeps its own name.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<String, String> m = new java.util.HashMap<String, String>();
        // The base entries are copied first, so a put below with the same key would replace the
        // inherited mapping.
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("versionId", "versionId");
        m.put("releasePackageId", "releasePackageId");
        m.put("workflowState", "workflowState");
        m.put("isObsoletion", "isObsoletion");
        m.put("documentId", "documentId");
        m.put("isInitialState", "isInitialState");
        m.put("userName", "userName");
        m.put("userId", "userId");
        m.put("workspaceId", "workspaceId");
        // Wrapping the map makes later put calls throw UnsupportedOperationException, so the table
        // is fixed once the class has loaded.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    /**
     * String fields start as the empty string and booleans as false; these are the defaults that
     * writes leave out and reads restore.
     */
    private java.lang.String userId_ = "";

    private java.lang.String userName_ = "";

    private java.lang.String documentId_ = "";

    private java.lang.String workspaceId_ = "";

    private java.lang.String releasePackageId_ = "";

    private java.lang.String workflowState_ = "";

    private boolean isObsoletion_ = false;

    private java.lang.String versionId_ = "";

    private boolean isInitialState_ = false;



    public java.lang.String getUserId()
    {
        return userId_;
    }


    /**
     * The cast to BTUiReleasePackageWorkflowMessage throws ClassCastException if this object is
     * some other subtype of this abstract class; every setter uses the same cast.
     */
    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setUserId(java.lang.String value)
    {
        // A null string is rejected here, so the string fields hold only values set through these
        // setters or the empty-string defaults.
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userId_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public java.lang.String getUserName()
    {
        return userName_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setUserName(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        userName_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public java.lang.String getDocumentId()
    {
        return documentId_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setDocumentId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public java.lang.String getWorkspaceId()
    {
        return workspaceId_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setWorkspaceId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        workspaceId_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public java.lang.String getReleasePackageId()
    {
        return releasePackageId_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setReleasePackageId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        releasePackageId_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public java.lang.String getWorkflowState()
    {
        return workflowState_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setWorkflowState(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        workflowState_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public boolean getIsObsoletion()
    {
        return isObsoletion_;
    }


    /**
     * A primitive boolean cannot be null, so this setter and setIsInitialState need no check.
     */
    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setIsObsoletion(boolean value)
    {
        isObsoletion_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public java.lang.String getVersionId()
    {
        return versionId_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setVersionId(java.lang.String value)
    {
        if (value == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionId_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }

    public boolean getIsInitialState()
    {
        return isInitialState_;
    }


    @SuppressWarnings("unchecked")
    public BTUiReleasePackageWorkflowMessage setIsInitialState(boolean value)
    {
        isInitialState_ = value;
        return (BTUiReleasePackageWorkflowMessage)this;
    }



    /**
     * Creates a deep copy of this message.
     */
    public BTUiReleasePackageWorkflowMessage clone()
    {
        // The construction mode stays active only while the new object is built and copied, and
        // try-with-resources closes it even if either step throws.
        try ( com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing() )
        {
            BTUiReleasePackageWorkflowMessage returnValue = new BTUiReleasePackageWorkflowMessage();
            returnValue.copyData(this);
            return returnValue;
        }
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage srcMessage)
    {
        // The cast throws ClassCastException when the source is not this message type. Strings are
        // immutable, so sharing their references still gives a copy that later setter calls on
        // either object cannot affect.
        GBTUiReleasePackageWorkflowMessage src = (GBTUiReleasePackageWorkflowMessage)srcMessage;
        this.userId_ = src.userId_;
        this.userName_ = src.userName_;
        this.documentId_ = src.documentId_;
        this.workspaceId_ = src.workspaceId_;
        this.releasePackageId_ = src.releasePackageId_;
        this.workflowState_ = src.workflowState_;
        this.isObsoletion_ = src.isObsoletion_;
        this.versionId_ = src.versionId_;
        this.isInitialState_ = src.isInitialState_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Fields are read first. If the stream allows flexible base classes, the loop then keeps
        // entering and leaving class sections until enterClass returns 0.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    /**
     * Reads the fields in the same order and with the same ordinals 0 to 8 that
     * writeDataNonpolymorphic uses, and finishes with exitClass.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiReleasePackageWorkflowMessage dst) throws java.io.IOException
    {
        if (in.enterField("userId", 0, (byte) 7))
        {
            dst.userId_ = in.readString();
            in.exitField();
        }
        else
        {
            // A field missing from the input is reset to its default rather than left alone, so
            // reading into a reused object keeps no stale value from earlier data.
            dst.userId_ = "";
        }
        if (in.enterField("userName", 1, (byte) 7))
        {
            dst.userName_ = in.readString();
            in.exitField();
        }
        else
        {
            dst.userName_ = "";
        }
        if (in.enterField("documentId", 2, (byte) 7))
        {
            dst.documentId_ = in.readString();
            in.exitField();
        }
        else
        {
            dst.documentId_ = "";
        }
        if (in.enterField("workspaceId", 3, (byte) 7))
        {
            dst.workspaceId_ = in.readString();
            in.exitField();
        }
        else
        {
            dst.workspaceId_ = "";
        }
        if (in.enterField("releasePackageId", 4, (byte) 7))
        {
            dst.releasePackageId_ = in.readString();
            in.exitField();
        }
        else
        {
            dst.releasePackageId_ = "";
        }
        if (in.enterField("workflowState", 5, (byte) 7))
        {
            dst.workflowState_ = in.readString();
            in.exitField();
        }
        else
        {
            dst.workflowState_ = "";
        }
        if (in.enterField("isObsoletion", 6, (byte) 0))
        {
            dst.isObsoletion_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            dst.isObsoletion_ = false;
        }
        if (in.enterField("versionId", 7, (byte) 7))
        {
            dst.versionId_ = in.readString();
            in.exitField();
        }
        else
        {
            dst.versionId_ = "";
        }
        if (in.enterField("isInitialState", 8, (byte) 0))
        {
            dst.isInitialState_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            dst.isInitialState_ = false;
        }
        in.exitClass();
    }
    /**
     * Sets every field to the same defaults as the field initializers and the missing-field
     * branches of readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTUiReleasePackageWorkflowMessage dst)
    {
        dst.userId_ = "";
        dst.userName_ = "";
        dst.documentId_ = "";
        dst.workspaceId_ = "";
        dst.releasePackageId_ = "";
        dst.workflowState_ = "";
        dst.isObsoletion_ = false;
        dst.versionId_ = "";
        dst.isInitialState_ = false;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        // Passing false means no class header is written and a second exitClass runs at the end.
        writeDataNonpolymorphic(out, this, false);
    }
    /**
     * When wasPolymorphic is true, the class section is opened and closed exactly once. When it is
     * false, nothing is opened here, but exitClass is called twice.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiReleasePackageWorkflowMessage src, boolean wasPolymorphic) throws java.io.IOException
    {
        if (wasPolymorphic)
        {
            out.enterClass(0x000C86);
        }

        // A default value is skipped outside export mode. For example, an empty userId writes
        // nothing, and readDataNonpolymorphic sets it back to "", so the round trip is lossless.
        if (!"".equals(src.userId_) || out.isExportMode())
        {
            out.enterField("userId", 0, (byte) 7);
            out.writeString(src.userId_);
            out.exitField();
        }
        if (!"".equals(src.userName_) || out.isExportMode())
        {
            out.enterField("userName", 1, (byte) 7);
            out.writeString(src.userName_);
            out.exitField();
        }
        if (!"".equals(src.documentId_) || out.isExportMode())
        {
            out.enterField("documentId", 2, (byte) 7);
            out.writeString(src.documentId_);
            out.exitField();
        }
        if (!"".equals(src.workspaceId_) || out.isExportMode())
        {
            out.enterField("workspaceId", 3, (byte) 7);
            out.writeString(src.workspaceId_);
            out.exitField();
        }
        if (!"".equals(src.releasePackageId_) || out.isExportMode())
        {
            out.enterField("releasePackageId", 4, (byte) 7);
            out.writeString(src.releasePackageId_);
            out.exitField();
        }
        if (!"".equals(src.workflowState_) || out.isExportMode())
        {
            out.enterField("workflowState", 5, (byte) 7);
            out.writeString(src.workflowState_);
            out.exitField();
        }
        // For booleans the default is false, so only true is written unless export mode forces the
        // field out.
        if (src.isObsoletion_ || out.isExportMode())
        {
            out.enterField("isObsoletion", 6, (byte) 0);
            out.writeBoolean(src.isObsoletion_);
            out.exitField();
        }
        if (!"".equals(src.versionId_) || out.isExportMode())
        {
            out.enterField("versionId", 7, (byte) 7);
            out.writeString(src.versionId_);
            out.exitField();
        }
        if (src.isInitialState_ || out.isExportMode())
        {
            out.enterField("isInitialState", 8, (byte) 0);
            out.writeBoolean(src.isInitialState_);
            out.exitField();
        }

        // Closes the section that holds this class's fields; readDataNonpolymorphic likewise ends
        // with exitClass after its fields.
        out.exitClass();


        if (!wasPolymorphic)
        {
            out.exitClass();
        }
    }

    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageObj)
    {
        // The identity check returns early and also covers comparing an object with itself.
        if (this == messageObj) {
            return true;
        }
        // The base comparison runs before the cast, so the fields are compared only after
        // super.deepEquals has accepted the other message.
        if (!super.deepEquals(messageObj)) {
            return false;
        }
        GBTUiReleasePackageWorkflowMessage otherObj = (GBTUiReleasePackageWorkflowMessage)messageObj;
        // String fields are compared with equals and booleans with !=, and the method stops at the
        // first field that differs.
        if (!userId_.equals(otherObj.userId_))
        {
            return false;
        }
        if (!userName_.equals(otherObj.userName_))
        {
            return false;
        }
        if (!documentId_.equals(otherObj.documentId_))
        {
            return false;
        }
        if (!workspaceId_.equals(otherObj.workspaceId_))
        {
            return false;
        }
        if (!releasePackageId_.equals(otherObj.releasePackageId_))
        {
            return false;
        }
        if (!workflowState_.equals(otherObj.workflowState_))
        {
            return false;
        }
        if (isObsoletion_ != otherObj.isObsoletion_)
        {
            return false;
        }
        if (!versionId_.equals(otherObj.versionId_))
        {
            return false;
        }
        if (isInitialState_ != otherObj.isInitialState_)
        {
            return false;
        }

        return true;
    }

    /**
     * A subtype marked as an unknown class. It keeps the inherited fields and serialization but
     * changes clone, equality and isUnknownClass.
     */
    public static final class Unknown3206 extends BTUiReleasePackageWorkflowMessage
    {
        public Unknown3206 clone()
        {
            // The construction mode is the same as in the outer clone, but the copy is created as
            // Unknown3206, so the result keeps its unknown-class type.
            try ( com.ixbetor.serialize.util.BTConstructionMode mode = com.ixbetor.serialize.util.BTConstructionMode.setSerializing() )
            {
                Unknown3206 returnValue = new Unknown3206();
                returnValue.copyData(this);
                return returnValue;
            }
        }

        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage messageObj)
        {
            // Equality is by identity only, so two separate Unknown3206 objects with identical
            // field values still compare unequal.
            return this == messageObj;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Always returns true, and final stops further subclasses from changing the answer.
            return true;
        }
    }
}
