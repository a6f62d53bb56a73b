/*
 * Holds three string identifiers (document, workspace and element) and moves them through the
 * BTInputStream/BTOutputStream protocol. Setters reject null, so each field is always a string
 * that defaults to empty. Reads and writes visit the fields in the same order with field numbers
 * 0, 1 and 2. The writer skips empty strings outside export mode, and the reader restores an
 * absent field as the empty string, so an empty value survives a round trip.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiAppElementModified;

@SuppressWarnings("all")
public abstract class GBTUiAppElementModified extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    private String documentId_ = "";
    public static final String DOCUMENTID = "documentId";
    public static final int FIELD_INDEX_DOCUMENTID = 12324864;
    private String workspaceId_ = "";
    public static final String WORKSPACEID = "workspaceId";
    public static final int FIELD_INDEX_WORKSPACEID = 12324865;
    private String elementId_ = "";
    public static final String ELEMENTID = "elementId";
    public static final int FIELD_INDEX_ELEMENTID = 12324866;
    public String getDocumentId() {
        return documentId_;
    }

    /**
     * Rejecting null lets deepEquals and the writer call equals on the field without a null check.
     * Returning this, cast to the concrete subclass, allows chained calls.
     */
    public BTUiAppElementModified setDocumentId(String documentId) {
        if (documentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.documentId_ = documentId;
        return (BTUiAppElementModified)this;
    }
    public String getWorkspaceId() {
        return workspaceId_;
    }

    public BTUiAppElementModified setWorkspaceId(String workspaceId) {
        if (workspaceId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.workspaceId_ = workspaceId;
        return (BTUiAppElementModified)this;
    }
    public String getElementId() {
        return elementId_;
    }

    public BTUiAppElementModified setElementId(String elementId) {
        if (elementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTUiAppElementModified)this;
    }

    @Override
    public BTUiAppElementModified clone() {

        BTUiAppElementModified retVal;
        // The copy is built while a serializing construction mode is set. Try-with-resources
        // closes that mode even if copyData throws.
        try (com.ixbetor.serialize.util.BTConstructionMode cm = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            retVal = new BTUiAppElementModified();
            retVal.copyData(this);
        }

        return retVal;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage orig) {

        // A message that is not a GBTUiAppElementModified fails at this cast with
        // ClassCastException. Strings are immutable, so sharing their references still gives an
        // independent copy.
        GBTUiAppElementModified orig_Cast = (GBTUiAppElementModified)orig;
        documentId_ = orig_Cast.documentId_;
        workspaceId_ = orig_Cast.workspaceId_;
        elementId_ = orig_Cast.elementId_;
    }



    public static final java.util.Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String,String> map = new java.util.HashMap<>();
        // Starting from the parent's map keeps the export names of inherited fields. Each field
        // here exports under its own name.
        map.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, "elementId");
        map.put(DOCUMENTID, DOCUMENTID);
        map.put(WORKSPACEID, WORKSPACEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(map);
    }


    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException
    {
        // A stream with flexible base classes may hold further class sections after this one. Each
        // is entered and immediately exited until enterClass returns 0, so those sections are
        // skipped rather than misread.
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) {
            while(in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTUiAppElementModified obj) throws java.io.IOException
    {
        // When the field is absent from the stream, enterField returns false and the empty default
        // is restored. The name, number and code here must match the writer's call for the same
        // field.
        if (in.enterField(DOCUMENTID, 0, (byte)7)) {
            obj.documentId_ = in.readString();
            in.exitField();
        } else {
            obj.documentId_ = "";
        }
        if (in.enterField(WORKSPACEID, 1, (byte)7)) {
            obj.workspaceId_ = in.readString();
            in.exitField();
        } else {
            obj.workspaceId_ = "";
        }
        if (in.enterField(ELEMENTID, 2, (byte)7)) {
            obj.elementId_ = in.readString();
            in.exitField();
        } else {
            obj.elementId_ = "";
        }
        in.exitClass();
    }

    /**
     * Sets the same defaults that a read with every field absent would produce.
     */
    protected static void initNonpolymorphic(GBTUiAppElementModified obj)
    {
        obj.documentId_ = "";
        obj.workspaceId_ = "";
        obj.elementId_ = "";
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTUiAppElementModified obj, boolean isSuperclass) throws java.io.IOException
    {
        // Only a write as a superclass opens a class section with this class tag.
        if (isSuperclass) {
            out.enterClass(3009);
        }
        // Outside export mode an empty string is left out. For example, documentId "" writes
        // nothing, and the reader turns the missing field back into "".
        if (!"".equals(obj.documentId_) || out.isExportMode()) {
            out.enterField(DOCUMENTID, 0, (byte)7);
            out.writeString(obj.documentId_);
            out.exitField();
        }
        if (!"".equals(obj.workspaceId_) || out.isExportMode()) {
            out.enterField(WORKSPACEID, 1, (byte)7);
            out.writeString(obj.workspaceId_);
            out.exitField();
        }
        if (!"".equals(obj.elementId_) || out.isExportMode()) {
            out.enterField(ELEMENTID, 2, (byte)7);
            out.writeString(obj.elementId_);
            out.exitField();
        }
        out.exitClass();
        // The second exitClass runs only for a top-level write, not when a subclass's writer calls
        // this as a superclass.
        if (!isSuperclass) {
            out.exitClass();
        }
    }


    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Identity returns early. Otherwise the parent's comparison must pass before the cast, and
        // then the three strings are compared by value.
        if (this == other)
            return true;

        if (!super.deepEquals(other))
            return false;

        GBTUiAppElementModified other_Cast = (GBTUiAppElementModified)other;
        if (!documentId_.equals(other_Cast.documentId_))
            return false;
        if (!workspaceId_.equals(other_Cast.workspaceId_))
            return false;
        if (!elementId_.equals(other_Cast.elementId_))
            return false;

        return true;
    }
}
