/*
 * Holds the display data for one reference (node id, names, visibility, transient flag, document
 * and workspace ids, an error code and message, and an optional full element id) and moves it to
 * and from the serialization streams. Setters reject null for strings and enums and return the
 * instance cast to BTSingleReferenceDisplayData, so calls can be chained. Outside export mode
 * writeData skips strings, the flag and the element id when they hold their defaults. readData
 * resets any absent field to that same default, so skipped values come back unchanged. clone and
 * copyData copy field by field, and the element id is the only field that is cloned.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTSingleReferenceDisplayData;

public abstract class GBTSingleReferenceDisplayData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Field names passed to enterField on both the read and write paths; the same strings are the
     * keys of FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final java.lang.String ERROR = "error";
    public static final java.lang.String VISIBILITY = "visibility";
    public static final java.lang.String CONTEXTWORKSPACEID = "contextWorkspaceId";
    public static final java.lang.String DOCUMENTID = "documentId";
    public static final java.lang.String REFERENCENODEID = "referenceNodeId";
    public static final java.lang.String ISTRANSIENT = "isTransient";
    public static final java.lang.String FULLELEMENTID = "fullElementId";
    public static final java.lang.String REFERENCENAME = "referenceName";
    public static final java.lang.String NAME = "name";
    public static final java.lang.String ERRORMESSAGE = "errorMessage";
    public static final int FIELD_INDEX_ERROR = 7958535;
    public static final int FIELD_INDEX_VISIBILITY = 7958531;
    public static final int FIELD_INDEX_CONTEXTWORKSPACEID = 7958534;
    public static final int FIELD_INDEX_DOCUMENTID = 7958533;
    public static final int FIELD_INDEX_REFERENCENODEID = 7958528;
    public static final int FIELD_INDEX_ISTRANSIENT = 7958532;
    public static final int FIELD_INDEX_FULLELEMENTID = 7958537;
    public static final int FIELD_INDEX_REFERENCENAME = 7958530;
    public static final int FIELD_INDEX_NAME = 7958529;
    public static final int FIELD_INDEX_ERRORMESSAGE = 7958536;
    /**
     * Maps each field name to its export name. The static block below builds it once from the
     * parent's map plus this class's ten fields, each mapped to itself, and then wraps it so it
     * cannot be changed.
     */
    public static final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Defaults are empty strings, UNSET, false, NO_ERROR and a null element id. initNonpolymorphic
     * and the read path reset to exactly these values, and the write path skips strings, the flag
     * and the element id when they hold them.
     */
    private java.lang.String referenceNodeId_ = "";
    private java.lang.String name_ = "";
    private java.lang.String referenceName_ = "";
    private com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility visibility_ = com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNSET;
    private boolean isTransient_ = false;
    private java.lang.String documentId_ = "";
    private java.lang.String contextWorkspaceId_ = "";
    private com.ixbetor.serialize.display.gen.GBTErrorStringEnum error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
    private java.lang.String errorMessage_ = "";
    /**
     * The only field that may be null: its setter has no null check, and null means the field is
     * neither written outside export mode nor set on read.
     */
    private com.ixbetor.serialize.document.BTFullElementId fullElementId_ = null;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> m = new java.util.HashMap<java.lang.String, java.lang.String>();
        // Parent entries go in first, so lookups on this map also cover inherited fields, and a
        // put below with the same key replaces the parent's entry.
        m.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put("referenceNodeId", "referenceNodeId");
        m.put("visibility", "visibility");
        m.put("name", "name");
        m.put("errorMessage", "errorMessage");
        m.put("documentId", "documentId");
        m.put("isTransient", "isTransient");
        m.put("error", "error");
        m.put("fullElementId", "fullElementId");
        m.put("referenceName", "referenceName");
        m.put("contextWorkspaceId", "contextWorkspaceId");
        // After wrapping, any put on the shared map throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(m);
    }

    public java.lang.String getReferenceNodeId()
    {
        return referenceNodeId_;
    }

    /**
     * Null is refused because writeData and deepEquals call methods on these strings and would
     * fail on null. The cast in the return throws ClassCastException unless the object really is a
     * BTSingleReferenceDisplayData.
     */
    public BTSingleReferenceDisplayData setReferenceNodeId(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        referenceNodeId_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public java.lang.String getName()
    {
        return name_;
    }

    public BTSingleReferenceDisplayData setName(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        name_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public java.lang.String getReferenceName()
    {
        return referenceName_;
    }

    public BTSingleReferenceDisplayData setReferenceName(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        referenceName_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility getVisibility()
    {
        return visibility_;
    }

    /**
     * Null is refused, so visibility_ always holds a constant, with UNSET as the default rather
     * than null.
     */
    public BTSingleReferenceDisplayData setVisibility(com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        visibility_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public boolean getIsTransient()
    {
        return isTransient_;
    }

    /**
     * The flag is primitive, so no null check is needed; outside export mode only true is written.
     */
    public BTSingleReferenceDisplayData setIsTransient(boolean val)
    {
        isTransient_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public java.lang.String getDocumentId()
    {
        return documentId_;
    }

    public BTSingleReferenceDisplayData setDocumentId(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentId_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public java.lang.String getContextWorkspaceId()
    {
        return contextWorkspaceId_;
    }

    public BTSingleReferenceDisplayData setContextWorkspaceId(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        contextWorkspaceId_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public com.ixbetor.serialize.display.gen.GBTErrorStringEnum getError()
    {
        return error_;
    }

    /**
     * As with visibility, an error code is always present, and NO_ERROR is the default.
     */
    public BTSingleReferenceDisplayData setError(com.ixbetor.serialize.display.gen.GBTErrorStringEnum val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public java.lang.String getErrorMessage()
    {
        return errorMessage_;
    }

    public BTSingleReferenceDisplayData setErrorMessage(java.lang.String val)
    {
        if (val == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        errorMessage_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    public com.ixbetor.serialize.document.BTFullElementId getFullElementId()
    {
        return fullElementId_;
    }

    /**
     * Unlike the other setters this accepts null, which clears the element id. The given object is
     * stored without copying, so later changes to it show up here.
     */
    public BTSingleReferenceDisplayData setFullElementId(com.ixbetor.serialize.document.BTFullElementId val)
    {
        fullElementId_ = val;
        return (BTSingleReferenceDisplayData) this;
    }

    /**
     * The copy is built while the construction mode from setSerializing is open, and
     * try-with-resources closes that mode even if copyData throws. The result is always a
     * BTSingleReferenceDisplayData, which is why Unknown1943 overrides this method.
     */
    public com.ixbetor.serialize.display.BTSingleReferenceDisplayData clone()
    {
        try (com.ixbetor.serialize.util.BTConstructionMode mode =
                 com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
        {
            // The new object's initial values are all overwritten by copyData.
            com.ixbetor.serialize.display.BTSingleReferenceDisplayData retval = new com.ixbetor.serialize.display.BTSingleReferenceDisplayData();
            retval.copyData(this);
            return retval;
        }
    }

    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // The cast throws ClassCastException for a message that is not a
        // GBTSingleReferenceDisplayData. Strings and enums are immutable, so sharing them is
        // enough.
        com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData in = (com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData) other;
        referenceNodeId_ = in.referenceNodeId_;
        name_ = in.name_;
        referenceName_ = in.referenceName_;
        visibility_ = in.visibility_;
        isTransient_ = in.isTransient_;
        documentId_ = in.documentId_;
        contextWorkspaceId_ = in.contextWorkspaceId_;
        error_ = in.error_;
        errorMessage_ = in.errorMessage_;
        // The element id is cloned so the two messages never share one mutable object; a null
        // source gives null.
        if (in.fullElementId_ != null)
        {
            this.fullElementId_ = in.fullElementId_.clone();
        }
        else
        {
            this.fullElementId_ = null;
        }
    }

    /**
     * Reads this class's own fields first. Then, on streams that allow flexible base classes, it
     * walks further class sections until enterClass returns 0.
     */
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses())
        {
            int classId;
            while ((classId = in.enterClass()) != 0)
            {
                switch (classId)
                {
                    // No class id is handled here, so every further section is closed with
                    // exitClass without being read.
                    default:
                        in.exitClass();
                        break;
                }
            }
        }
    }

    /**
     * Reads the ten fields in a fixed order at positions 0 to 9, each with the same type tag the
     * writer uses. When enterField reports a field absent, the field is reset to its default
     * rather than left alone, so an object that is read into again keeps nothing from its earlier
     * state.
     */
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData toInit) throws java.io.IOException
    {
        if (in.enterField(REFERENCENODEID, 0, (byte) 7))
        {
            toInit.referenceNodeId_ = in.readString();
            in.exitField();
        }
        else
        {
            toInit.referenceNodeId_ = "";
        }
        if (in.enterField(NAME, 1, (byte) 7))
        {
            toInit.name_ = in.readString();
            in.exitField();
        }
        else
        {
            toInit.name_ = "";
        }
        if (in.enterField(REFERENCENAME, 2, (byte) 7))
        {
            toInit.referenceName_ = in.readString();
            in.exitField();
        }
        else
        {
            toInit.referenceName_ = "";
        }
        if (in.enterField(VISIBILITY, 3, (byte) 3))
        {
            // UNKNOWN is the fallback passed to readEnum. On write, UNKNOWN goes out as -1, or as
            // the text UNKNOWN in export mode, instead of as its ordinal.
            toInit.visibility_ = in.readEnum(com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.values(), com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNKNOWN, false);

            in.exitField();
        }
        else
        {
            toInit.visibility_ = com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNSET;
        }
        // An absent flag reads as false, which matches the writer omitting false outside export
        // mode.
        if (in.enterField(ISTRANSIENT, 4, (byte) 0))
        {
            toInit.isTransient_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            toInit.isTransient_ = false;
        }
        if (in.enterField(DOCUMENTID, 5, (byte) 7))
        {
            toInit.documentId_ = in.readString();
            in.exitField();
        }
        else
        {
            toInit.documentId_ = "";
        }
        if (in.enterField(CONTEXTWORKSPACEID, 6, (byte) 7))
        {
            toInit.contextWorkspaceId_ = in.readString();
            in.exitField();
        }
        else
        {
            toInit.contextWorkspaceId_ = "";
        }
        // An absent error field means NO_ERROR, and UNKNOWN is again the fallback passed to
        // readEnum.
        if (in.enterField(ERROR, 7, (byte) 3))
        {
            toInit.error_ = in.readEnum(com.ixbetor.serialize.display.gen.GBTErrorStringEnum.values(), com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN, false);

            in.exitField();
        }
        else
        {
            toInit.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        }
        if (in.enterField(ERRORMESSAGE, 8, (byte) 7))
        {
            toInit.errorMessage_ = in.readString();
            in.exitField();
        }
        else
        {
            toInit.errorMessage_ = "";
        }
        // The element id sits inside its own object frame and is read with readPolymorphic, with
        // BTFullElementId as the expected class. enterObject and exitObject must pair around it.
        if (in.enterField(FULLELEMENTID, 9, (byte) 11))
        {
            in.enterObject();
            toInit.fullElementId_ = in.readPolymorphic(com.ixbetor.serialize.document.BTFullElementId.class, true);
            in.exitObject();
            in.exitField();
        }
        else
        {
            toInit.fullElementId_ = null;
        }
        // Closes this class's section so that readData's loop starts at whatever section follows.
        in.exitClass();
    }

    /**
     * Resets every field to the same defaults that the field initializers and the read path use.
     */
    protected static void initNonpolymorphic(com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData x)
    {
        x.referenceNodeId_ = "";
        x.name_ = "";
        x.referenceName_ = "";
        x.visibility_ = com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNSET;
        x.isTransient_ = false;
        x.documentId_ = "";
        x.contextWorkspaceId_ = "";
        x.error_ = com.ixbetor.serialize.display.gen.GBTErrorStringEnum.NO_ERROR;
        x.errorMessage_ = "";
        x.fullElementId_ = null;
    }

    /**
     * Passes classIsOpen as false, so writeDataNonpolymorphic does not call enterClass(1943) and
     * ends with two exitClass calls.
     */
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }


    /**
     * Writes the fields in the same order, at the same positions and with the same type tags that
     * readDataNonpolymorphic expects. Outside export mode a string is written only when non-empty,
     * the flag only when true and the element id only when non-null. Export mode writes all ten.
     */
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData toUse, boolean classIsOpen) throws java.io.IOException
    {
        if (classIsOpen)
        {
            // Only a call with classIsOpen true opens the section with id 1943; writeData never
            // passes true.
            out.enterClass(1943);
        }
        // Example: outside export mode an empty referenceNodeId is not written, and the reader
        // then sets it back to "".
        if (!("".equals(toUse.referenceNodeId_)) || out.isExportMode())
        {
            out.enterField(REFERENCENODEID, 0, (byte) 7);
            out.writeString(toUse.referenceNodeId_);
            out.exitField();
        }
        if (!("".equals(toUse.name_)) || out.isExportMode())
        {
            out.enterField(NAME, 1, (byte) 7);
            out.writeString(toUse.name_);
            out.exitField();
        }
        if (!("".equals(toUse.referenceName_)) || out.isExportMode())
        {
            out.enterField(REFERENCENAME, 2, (byte) 7);
            out.writeString(toUse.referenceName_);
            out.exitField();
        }
        // The setter keeps visibility_ non-null, so this field is written every time, even when it
        // is UNSET.
        if ((toUse.visibility_ != null && toUse.visibility_ != null) || (out.isExportMode()))
        {
            out.enterField(VISIBILITY, 3, (byte) 3);
            // The binary form is the ordinal, so reordering the enum's constants changes what
            // earlier data decodes to. The export form is the constant's name.
            if (!out.isExportMode())
            {
                // Example: a constant with ordinal 2 is written as 2, while UNKNOWN is written as
                // -1 whatever its ordinal.
                out.writeInt32(toUse.visibility_ == com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNKNOWN ? -1 : toUse.visibility_.ordinal());
            }
            else
            {
                out.writeString(toUse.visibility_ == com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility.UNKNOWN ? "UNKNOWN" : toUse.visibility_.name());
            }
            out.exitField();
        }
        if ((toUse.isTransient_) || (out.isExportMode()))
        {
            out.enterField(ISTRANSIENT, 4, (byte) 0);
            out.writeBoolean(toUse.isTransient_);
            out.exitField();
        }
        if (!("".equals(toUse.documentId_)) || out.isExportMode())
        {
            out.enterField(DOCUMENTID, 5, (byte) 7);
            out.writeString(toUse.documentId_);
            out.exitField();
        }
        if (!("".equals(toUse.contextWorkspaceId_)) || out.isExportMode())
        {
            out.enterField(CONTEXTWORKSPACEID, 6, (byte) 7);
            out.writeString(toUse.contextWorkspaceId_);
            out.exitField();
        }
        // Written whenever error_ is non-null, which the setter ensures, so even NO_ERROR is
        // written, encoded the same way as visibility.
        if ((toUse.error_ != null && toUse.error_ != null) || (out.isExportMode()))
        {
            out.enterField(ERROR, 7, (byte) 3);
            if (!out.isExportMode())
            {
                out.writeInt32(toUse.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? -1 : toUse.error_.ordinal());
            }
            else
            {
                out.writeString(toUse.error_ == com.ixbetor.serialize.display.gen.GBTErrorStringEnum.UNKNOWN ? "UNKNOWN" : toUse.error_.name());
            }
            out.exitField();
        }
        if (!("".equals(toUse.errorMessage_)) || out.isExportMode())
        {
            out.enterField(ERRORMESSAGE, 8, (byte) 7);
            out.writeString(toUse.errorMessage_);
            out.exitField();
        }
        // In export mode this branch runs even when the element id is null, and writePolymorphic
        // then receives null.
        if ((toUse.fullElementId_ != null) || (out.isExportMode()))
        {
            out.enterField(FULLELEMENTID, 9, (byte) 11);
            out.enterObject(true);
            out.writePolymorphic(toUse.fullElementId_);
            out.exitObject();
            out.exitField();
        }
        // Closes the section holding this class's fields; with classIsOpen false a second
        // exitClass follows.
        out.exitClass();

        if (!classIsOpen)
        {
            out.exitClass();
        }
    }

    /**
     * After the parent check, compares strings with equals, enums and the flag by identity, and
     * the element id with its own deepEquals, where two nulls count as equal. If the parent check
     * passes for a message of another type, the cast throws ClassCastException.
     */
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
        com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData _other = (com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData) other;
        if (!referenceNodeId_.equals(_other.referenceNodeId_))
        {
            return false;
        }
        if (!name_.equals(_other.name_))
        {
            return false;
        }
        if (!referenceName_.equals(_other.referenceName_))
        {
            return false;
        }
        if (visibility_ != _other.visibility_)
        {
            return false;
        }
        if (isTransient_ != _other.isTransient_)
        {
            return false;
        }
        if (!documentId_.equals(_other.documentId_))
        {
            return false;
        }
        if (!contextWorkspaceId_.equals(_other.contextWorkspaceId_))
        {
            return false;
        }
        if (error_ != _other.error_)
        {
            return false;
        }
        if (!errorMessage_.equals(_other.errorMessage_))
        {
            return false;
        }
        if (fullElementId_ == null)
        {
            if (_other.fullElementId_ != null)
            {
                return false;
            }
        }
        else if (!fullElementId_.deepEquals(_other.fullElementId_))
        {
            return false;
        }
        return true;
    }

    /**
     * None of this class's fields is a collection, so this runs only the parent check and passes
     * the call on to the element id when one is set.
     */
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getFullElementId() != null)
        {
            getFullElementId().verifyNoNullsInCollections();
        }
    }

    /**
     * Stand-in for data of the unrecognized class id 1943.
     */
    public static final class Unknown1943 extends BTSingleReferenceDisplayData
    {
        public Unknown1943()
        {

        }

        /**
         * Overridden so the copy keeps the Unknown1943 type and its isUnknownClass result; the
         * field values come across through copyData.
         */
        @Override
        public com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData.Unknown1943 clone()
        {
            try (com.ixbetor.serialize.util.BTConstructionMode mode =
                     com.ixbetor.serialize.util.BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.display.gen.GBTSingleReferenceDisplayData.Unknown1943 retval = new Unknown1943();
                retval.copyData(this);
                return retval;
            }
        }

        /**
         * Always true for this subclass.
         */
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        /**
         * Equality by identity only: two separate Unknown1943 objects are never equal, even with
         * the same fields, and a clone is not deepEquals to its source.
         */
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
