/*
 * Serializable message holding one optional microversion id, syncedOutputMVID, with a chaining
 * setter, deep copy, deep equality and a null check that descends into the id. writeData emits the
 * field only when it is set or the stream is in export mode. readData restores it, or sets it to
 * null when the field is absent, so a null survives a round trip either way. Reading and writing
 * go through the static Nonpolymorphic helpers, so a subclass can handle this class's section as
 * one of its bases, opened under id 3860.
 */
package com.ixbetor.serialize.assembly.gen;

public abstract class GBTRigidOrLockedSubAssemblyOutputInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
    Inner class used only for instantiating classes not known to this version of the API.
    */
    public static final class Unknown3860 extends com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo
    {
        /**
         * The construction mode is closed by the try-with-resources when the block ends, even if
         * copyData throws.
         */
        @Override
        public Unknown3860 clone()
        {
            Unknown3860 retval;
            try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                retval = new Unknown3860();
                retval.copyData(this);
            }
            return retval;
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // Only the very same instance counts as equal; the id is not compared.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

    public static final int FIELD_INDEX_SYNCEDOUTPUTMVID = 15810560;

    /**
     * Null means no id. Init, a read with the field absent and a copy of a null all leave it null.
     */
    private com.ixbetor.serialize.document.BTMicroversionId syncedOutputMVID_ = null;

    public com.ixbetor.serialize.document.BTMicroversionId getSyncedOutputMVID()
    {
        return syncedOutputMVID_;
    }

    public com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo setSyncedOutputMVID(com.ixbetor.serialize.document.BTMicroversionId value)
    {
        // Stores the reference as given. The cast returns this under the concrete type for
        // chaining and throws ClassCastException for any other subclass.
        syncedOutputMVID_ = value;
        return (com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo)this;
    }

    @Override
    public com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo clone()
    {
        com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo retval;
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // Always builds a plain BTRigidOrLockedSubAssemblyOutputInfo, whatever the runtime
            // class, which is why Unknown3860 has its own clone.
            retval = new com.ixbetor.serialize.assembly.BTRigidOrLockedSubAssemblyOutputInfo();
            retval.copyData(this);
        }
        return retval;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // Throws ClassCastException when the message is of another type.
        GBTRigidOrLockedSubAssemblyOutputInfo other = (GBTRigidOrLockedSubAssemblyOutputInfo)otherMessage;

        com.ixbetor.serialize.document.BTMicroversionId syncedOutputMVID = other.syncedOutputMVID_;
        if (syncedOutputMVID != null)
        {
            // Stores a clone of the other's id, not the same reference.
            syncedOutputMVID_ = syncedOutputMVID.clone();
        }
        else
        {
            syncedOutputMVID_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in)
        throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int c = in.enterClass();
            while (c != 0)
            {
                switch (c)
                {
                    default:
                        in.exitClass();
                }
                c = in.enterClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTRigidOrLockedSubAssemblyOutputInfo s)
        throws java.io.IOException
    {
        // enterField reports whether the field is present; the name and the other two arguments
        // must match those the writer passes. When the field is absent, the id is reset to null,
        // replacing any earlier value.
        if (in.enterField(SYNCEDOUTPUTMVID, 0, (byte)11))
        {
            // The enterObject, read, exitObject, exitField order mirrors the writer's steps.
            in.enterObject();
            s.syncedOutputMVID_ = in.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            s.syncedOutputMVID_ = null;
        }

        // Closes this class's own section after its single field.
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTRigidOrLockedSubAssemblyOutputInfo s)
    {
        // Sets the default, null, as a reader does when the field is absent.
        s.syncedOutputMVID_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTRigidOrLockedSubAssemblyOutputInfo s, boolean isSuperclass)
        throws java.io.IOException
    {
        if (isSuperclass)
        {
            // Only a subclass writing this as one of its bases passes true, so only then is id
            // 3860 entered.
            out.enterClass(3860);
        }
        // Outside export mode a null id is left out entirely, and the reader turns the missing
        // field back into null. In export mode the field is always written, even holding null.
        if (s.syncedOutputMVID_ != null || out.isExportMode())
        {
            out.enterField(SYNCEDOUTPUTMVID, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(s.syncedOutputMVID_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();
        if (!isSuperclass)
        {
            // The top-level call passes false, and this second exitClass ends the whole object.
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMsg)
    {
        if (this == otherMsg)
        {
            return true;
        }
        // The base check runs first, so the cast below is reached only after it passes.
        if (!super.deepEquals(otherMsg))
        {
            return false;
        }
        GBTRigidOrLockedSubAssemblyOutputInfo an = (GBTRigidOrLockedSubAssemblyOutputInfo) otherMsg;
        // Null on both sides counts as equal, and null here against a set id does not. Otherwise
        // the id's own deepEquals decides, including when the other side is null.
        com.ixbetor.serialize.document.BTMicroversionId syncedOutputMVID = syncedOutputMVID_;
        if (syncedOutputMVID == null)
        {
            if (an.syncedOutputMVID_ != null)
            {
                return false;
            }
        }
        else if (!syncedOutputMVID.deepEquals(an.syncedOutputMVID_))
        {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null id is allowed; only a set id is checked further.
        if (getSyncedOutputMVID() != null)
        {
            getSyncedOutputMVID().verifyNoNullsInCollections();
        }
    }

    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // The export name is the same as the field name.
        map.put("syncedOutputMVID", "syncedOutputMVID");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }


    public static final String SYNCEDOUTPUTMVID = "syncedOutputMVID";

}
