/*
 * Carries two strings, a session id and a definition unique id, and moves them to and from
 * BTInputStream and BTOutputStream. Setters reject null, and clone builds a BTStreamableFgsMessage
 * under serializing construction mode that copyData then fills. readDataNonpolymorphic and
 * writeDataNonpolymorphic agree on field numbers 0 and 1, type code 7 and the empty-string
 * default. Outside export mode an empty string is not written, and the reader turns a missing
 * field back into "", so defaults round-trip.
 */
package com.ixbetor.serialize.simgen.gen;

import com.ixbetor.serialize.simgen.BTStreamableFgsMessage;

public abstract class GBTStreamableFgsMessage extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Both strings start as "" and stay non-null through the setters, the reader's else-branches
     * and initNonpolymorphic. deepEquals relies on this when it calls equals without a null check.
     */
    private java.lang.String sessionId_ = "";
    private java.lang.String definitionUniqueId_ = "";

    /**
     * Each index equals 2021 × 4096 plus the field number: 8278016 + 1 = 8278017 for
     * definitionUniqueId.
     */
    public static final int FIELD_INDEX_SESSIONID = 8278016;
    public static final String SESSIONID = "sessionId";
    public static final int FIELD_INDEX_DEFINITIONUNIQUEID = 8278017;
    public static final String DEFINITIONUNIQUEID = "definitionUniqueId";

    public java.lang.String getSessionId() { return sessionId_; }
    /**
     * Returns this as the concrete BTStreamableFgsMessage so setter calls can be chained.
     */
    public BTStreamableFgsMessage setSessionId(java.lang.String newval) { if (newval == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); } sessionId_ = newval; return (BTStreamableFgsMessage)this; }
    public java.lang.String getDefinitionUniqueId() { return definitionUniqueId_; }
    public BTStreamableFgsMessage setDefinitionUniqueId(java.lang.String newval) { if (newval == null) { throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum"); } definitionUniqueId_ = newval; return (BTStreamableFgsMessage)this; }



    @SuppressWarnings("resource")
    @Override
    public BTStreamableFgsMessage clone()
    {
        BTStreamableFgsMessage clone;

        // try-with-resources closes the construction mode after copyData, even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode x =
            com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            clone = new BTStreamableFgsMessage();

            clone.copyData(this);
        }

        return clone;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        GBTStreamableFgsMessage otherObj = (GBTStreamableFgsMessage)other;

        // Strings are immutable, so sharing the references still gives the copy independent
        // values.
        sessionId_ = otherObj.sessionId_;

        definitionUniqueId_ = otherObj.definitionUniqueId_;
    }

    /**
     * Reports isUnknownClass() as true and is deep-equal only to itself. Its clone uses the same
     * construction-mode and copyData path.
     */
    public static final class Unknown2021 extends BTStreamableFgsMessage
    {
        @Override
        public Unknown2021 clone()
        {
            Unknown2021 clone;

            try (com.ixbetor.serialize.util.BTConstructionMode x =
                com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                clone = new Unknown2021();

                clone.copyData(this);
            }

            return clone;
        }

        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // Any class sections after this one are entered and exited unread until enterClass returns
        // 0.
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses())
        {
            while (in.enterClass() != 0)
            {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTStreamableFgsMessage instance) throws java.io.IOException
    {
        // A missing field is reset to "", the value the writer leaves out.
        if (in.enterField(SESSIONID, 0, (byte)7))
        {
            instance.sessionId_ = in.readString();
            in.exitField();
        }
        else
        {
            instance.sessionId_ = "";
        }
        if (in.enterField(DEFINITIONUNIQUEID, 1, (byte)7))
        {
            instance.definitionUniqueId_ = in.readString();
            in.exitField();
        }
        else
        {
            instance.definitionUniqueId_ = "";
        }
        in.exitClass();
    }

    protected static void initNonpolymorphic(GBTStreamableFgsMessage instance)
    {
        instance.sessionId_ = "";
        instance.definitionUniqueId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * When callExitClass is true, this opens class section 2021 and closes it once. When false, it
     * closes its own fields and then writes the 0 that closes the base-class list, which readData
     * reads.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTStreamableFgsMessage instance, boolean callExitClass) throws java.io.IOException
    {
        if (callExitClass)
        {
            out.enterClass(2021);
        }
        // Only a non-empty string, or export mode, produces output; sessionId "" writes no
        // sessionId field.
        if (!"".equals(instance.sessionId_) || out.isExportMode())
        {
            out.enterField(SESSIONID, 0, (byte)7);
            out.writeString(instance.sessionId_);
            out.exitField();
        }
        if (!"".equals(instance.definitionUniqueId_) || out.isExportMode())
        {
            out.enterField(DEFINITIONUNIQUEID, 1, (byte)7);
            out.writeString(instance.definitionUniqueId_);
            out.exitField();
        }
        out.exitClass();
        if (!callExitClass)
        {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }

        GBTStreamableFgsMessage otherObj = (GBTStreamableFgsMessage)other;

        // String.equals is case-sensitive, so both ids must match character for character.
        if (!sessionId_.equals(otherObj.sessionId_))
        {
            return false;
        }
        if (!definitionUniqueId_.equals(otherObj.definitionUniqueId_))
        {
            return false;
        }

        return true;
    }


    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Extends the base class's map with identity entries, so both names export unchanged; the
        // result is read-only.
        java.util.Map<java.lang.String, java.lang.String> temp = new java.util.HashMap<>();
        temp.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put("sessionId", "sessionId");
        temp.put("definitionUniqueId", "definitionUniqueId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(temp);
    }
}
