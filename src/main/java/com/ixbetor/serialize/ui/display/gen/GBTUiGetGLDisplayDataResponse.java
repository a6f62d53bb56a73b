/*
 * Holds a response made of a flag, three id strings, a byte payload and an optional nested
 * microversion object, and converts it to and from the stream format. It has no base message
 * section: reading takes its six fields and then skips any further class sections, and writing
 * emits the fields and then closes the section. Fields at their default (false, "", an empty
 * array, null) are left out unless the stream is in export mode, and the reader restores those
 * defaults for missing fields. copyData and clone copy the byte array and clone the nested object,
 * so a copy shares neither with its source.
 */
package com.ixbetor.serialize.ui.display.gen;

import com.ixbetor.serialize.document.BTMicroversionIdAndConfiguration;
import com.ixbetor.serialize.ui.display.BTUiGetGLDisplayDataResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public abstract class GBTUiGetGLDisplayDataResponse extends BTAbstractSerializableMessage
{
    public static final int FIELD_INDEX_HASGLDISPLAYDATA = 10539008;
    public static final String HASGLDISPLAYDATA = "hasGLDisplayData";

    /**
     * Defaults to false; false is not written outside export mode, and a missing field reads back
     * as false.
     */
    private boolean hasGLDisplayData_ = false; // Id:0

    public boolean getHasGLDisplayData()
    {
        return hasGLDisplayData_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse setHasGLDisplayData(boolean v)
    {
        hasGLDisplayData_ = v;
        // Returns this object cast for chaining; the cast succeeds only when this object is a
        // BTUiGetGLDisplayDataResponse, such as Unknown2573.
        return (BTUiGetGLDisplayDataResponse)this;
    }

    public static final int FIELD_INDEX_DOCUMENTID = 10539009;
    public static final String DOCUMENTID = "documentId";

    private String documentId_ = ""; // Id:1

    public String getDocumentId()
    {
        return documentId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse setDocumentId(String v)
    {
        // Null is rejected here and in the other string and byte setters, so deepEquals and the
        // write checks can use the fields without null tests.
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        documentId_ = v;
        return (BTUiGetGLDisplayDataResponse)this;
    }

    public static final int FIELD_INDEX_ELEMENTID = 10539010;
    public static final String ELEMENTID = "elementId";

    private String elementId_ = ""; // Id:2

    public String getElementId()
    {
        return elementId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse setElementId(String v)
    {
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        elementId_ = v;
        return (BTUiGetGLDisplayDataResponse)this;
    }

    public static final int FIELD_INDEX_WORKSPACEID = 10539011;
    public static final String WORKSPACEID = "workspaceId";

    private String workspaceId_ = ""; // Id:3

    public String getWorkspaceId()
    {
        return workspaceId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse setWorkspaceId(String v)
    {
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        workspaceId_ = v;
        return (BTUiGetGLDisplayDataResponse)this;
    }

    public static final int FIELD_INDEX_GLDISPLAYDATABYTES = 10539012;
    public static final String GLDISPLAYDATABYTES = "glDisplayDataBytes";

    /**
     * Starts as the NO_BYTES constant; the setter stores the given array and the getter returns it
     * directly, so a caller's changes to that array show through this object.
     */
    private byte[] glDisplayDataBytes_ = NO_BYTES; // Id:4

    public byte[] getGlDisplayDataBytes()
    {
        return glDisplayDataBytes_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse setGlDisplayDataBytes(byte[] v)
    {
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        glDisplayDataBytes_ = v;
        return (BTUiGetGLDisplayDataResponse)this;
    }

    public static final int FIELD_INDEX_MICROVERSIONIDANDCONFIGURATION = 10539013;
    public static final String MICROVERSIONIDANDCONFIGURATION = "microversionIdAndConfiguration";

    /**
     * The only field that may be null; null means absent and is also the read default.
     */
    private BTMicroversionIdAndConfiguration microversionIdAndConfiguration_ = null; // Id:5

    public BTMicroversionIdAndConfiguration getMicroversionIdAndConfiguration()
    {
        return microversionIdAndConfiguration_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse setMicroversionIdAndConfiguration(BTMicroversionIdAndConfiguration v)
    {
        // Unlike the other reference setters, this one accepts null, which clears the nested
        // object.
        microversionIdAndConfiguration_ = v;
        return (BTUiGetGLDisplayDataResponse)this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new java.util.HashMap<String, String>();
        // Parent entries go in first, then each own field name maps to itself; the finished map is
        // read-only.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ELEMENTID, ELEMENTID);
        map.put(GLDISPLAYDATABYTES, GLDISPLAYDATABYTES);
        map.put(HASGLDISPLAYDATA, HASGLDISPLAYDATA);
        map.put(MICROVERSIONIDANDCONFIGURATION, MICROVERSIONIDANDCONFIGURATION);
        map.put(DOCUMENTID, DOCUMENTID);
        map.put(WORKSPACEID, WORKSPACEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataResponse clone()
    {
        // try-with-resources closes the construction mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetGLDisplayDataResponse clone = new BTUiGetGLDisplayDataResponse();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Reports itself as unknown and is equal only to itself; clone keeps the Unknown2573 type.
     */
    public static final class Unknown2573 extends BTUiGetGLDisplayDataResponse
    {
        @Override
        @SuppressWarnings("unchecked")
        public Unknown2573 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2573 clone = new Unknown2573();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

    // Can't compare different unknown classes.
        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage) {
            return this == otherMessage;
        }
    }

    @Override
    public void copyData(BTSerializableMessage obj)
    {
        // The cast throws ClassCastException if obj is of another type; strings and the boolean
        // are copied by value or as immutable references.
        GBTUiGetGLDisplayDataResponse other = (GBTUiGetGLDisplayDataResponse)obj;
        hasGLDisplayData_ = other.hasGLDisplayData_;
        documentId_ = other.documentId_;
        elementId_ = other.elementId_;
        workspaceId_ = other.workspaceId_;
        // The payload is copied into a new array of the same length, so later writes to either
        // array do not affect the other.
        glDisplayDataBytes_ = Arrays.copyOf(other.glDisplayDataBytes_, other.glDisplayDataBytes_.length);
        // The nested object is cloned rather than shared; null stays null.
        microversionIdAndConfiguration_ = other.microversionIdAndConfiguration_ != null ? other.microversionIdAndConfiguration_.clone() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream stream) throws IOException
    {
        // Both branches read the same six fields; with flexible base classes, any class sections
        // that follow are entered and exited unread.
        if (!stream.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(stream, this);
        } else {
            readDataNonpolymorphic(stream, this);
            // No base classes to read; skip any that follow.
            for (int classId; (classId = stream.enterClass()) != 0; stream.exitClass()) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetGLDisplayDataResponse obj) throws IOException
    {
        // Each enterField names the field, its index and a type byte; a false result means the
        // writer left the field out, and the default is set instead.
        if (stream.enterField(HASGLDISPLAYDATA, 0, (byte)0)) {
            obj.hasGLDisplayData_ = stream.readBoolean();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.hasGLDisplayData_ = false;
        }

        if (stream.enterField(DOCUMENTID, 1, (byte)7)) {
            obj.documentId_ = stream.readString();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.documentId_ = "";
        }

        if (stream.enterField(ELEMENTID, 2, (byte)7)) {
            obj.elementId_ = stream.readString();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.elementId_ = "";
        }

        if (stream.enterField(WORKSPACEID, 3, (byte)7)) {
            obj.workspaceId_ = stream.readString();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.workspaceId_ = "";
        }

        // A missing payload becomes NO_BYTES rather than null, which keeps the non-null rule that
        // the setter enforces.
        if (stream.enterField(GLDISPLAYDATABYTES, 4, (byte)8)) {
            obj.glDisplayDataBytes_ = stream.readBytes();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.glDisplayDataBytes_ = NO_BYTES;
        }

        // The nested value is read inside its own object frame through readPolymorphic with the
        // expected class; the object frame is exited before the field.
        if (stream.enterField(MICROVERSIONIDANDCONFIGURATION, 5, (byte)11)) {
            stream.enterObject();
            obj.microversionIdAndConfiguration_ = stream.readPolymorphic(BTMicroversionIdAndConfiguration.class, true);
            stream.exitObject();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.microversionIdAndConfiguration_ = null;
        }

        // Closes this class's section, matching the exitClass the writer emits after its fields.
        stream.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for missing fields.
     */
    protected static void initNonpolymorphic(GBTUiGetGLDisplayDataResponse obj)
    {
        obj.hasGLDisplayData_ = false;
        obj.documentId_ = "";
        obj.elementId_ = "";
        obj.workspaceId_ = "";
        obj.glDisplayDataBytes_ = NO_BYTES;
        obj.microversionIdAndConfiguration_ = null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    @SuppressWarnings("unchecked")
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetGLDisplayDataResponse obj, boolean isSuperClass) throws IOException
    {
        // When this class is written as a superclass, its section is opened with class id 2573.
        if (isSuperClass) {
            stream.enterClass(2573);
        }
        // Only true is written outside export mode; false emits nothing and reads back as false.
        if (obj.hasGLDisplayData_ || stream.isExportMode()) {
            stream.enterField(HASGLDISPLAYDATA, 0, (byte)0);
            stream.writeBoolean(obj.hasGLDisplayData_);
            stream.exitField();
        }

        if (!"".equals(obj.documentId_) || stream.isExportMode()) {

            stream.enterField(DOCUMENTID, 1, (byte)7);
            stream.writeString(obj.documentId_);
            stream.exitField();
        }

        if (!"".equals(obj.elementId_) || stream.isExportMode()) {

            stream.enterField(ELEMENTID, 2, (byte)7);
            stream.writeString(obj.elementId_);
            stream.exitField();
        }

        if (!"".equals(obj.workspaceId_) || stream.isExportMode()) {

            stream.enterField(WORKSPACEID, 3, (byte)7);
            stream.writeString(obj.workspaceId_);
            stream.exitField();
        }

        // An empty array such as NO_BYTES is left out unless the stream is in export mode; the
        // null test guards the length read.
        if (((obj.glDisplayDataBytes_ != null) && (obj.glDisplayDataBytes_.length > 0)) || stream.isExportMode()) {

            stream.enterField(GLDISPLAYDATABYTES, 4, (byte)8);
            stream.writeBytes(obj.glDisplayDataBytes_);
            stream.exitField();
        }

        // A null nested object is skipped unless the stream is in export mode; in export mode
        // writePolymorphic is passed the field even when it is null.
        if ((obj.microversionIdAndConfiguration_ != null) || stream.isExportMode()) {
            stream.enterField(MICROVERSIONIDANDCONFIGURATION, 5, (byte)11);
            stream.enterObject(true);
            stream.writePolymorphic((obj.microversionIdAndConfiguration_));
            stream.exitObject();
            stream.exitField();
        }

        // Closes this class's own section; with no base class, nothing else is written after it.
        stream.exitClass();

        // Only a top-level write issues this extra exitClass.
        if (!isSuperClass) {
            stream.exitClass();
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Runs the base check first, then checks the nested object only when it is set.
        super.verifyNoNullsInCollections();
        if (getMicroversionIdAndConfiguration() != null)
            getMicroversionIdAndConfiguration().verifyNoNullsInCollections();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        if (!super.deepEquals(obj))
            return false;
        GBTUiGetGLDisplayDataResponse other = (GBTUiGetGLDisplayDataResponse)obj;

        // Fields are compared in declaration order and the first difference returns false; the
        // byte arrays are compared by content through Arrays.equals.
        if (hasGLDisplayData_ != other.hasGLDisplayData_) return false;
        if (!documentId_.equals(other.documentId_)) return false;
        if (!elementId_.equals(other.elementId_)) return false;
        if (!workspaceId_.equals(other.workspaceId_)) return false;
        if (!Arrays.equals(glDisplayDataBytes_, other.glDisplayDataBytes_)) return false;
        // A null nested object equals only null; otherwise the nested deepEquals decides.
        if (microversionIdAndConfiguration_ == null) {
            if (other.microversionIdAndConfiguration_ != null)
                return false;
        } else if (!microversionIdAndConfiguration_.deepEquals(other.microversionIdAndConfiguration_))
            return false;

        return true;
    }

} //GBTUiGetGLDisplayDataResponse
