/*
 * Holds a request message that adds a document id and a workspace id to the element-message fields
 * it inherits, and converts it to and from the stream format. Writing emits this class's own field
 * section, closes it, then calls the element-message writer. Reading follows the same order: own
 * fields first, then either the fixed base section or any tagged class sections. Fields at their
 * default value are skipped on write and set back to that default on read, so an empty string
 * round-trips without being stored.
 */
package com.ixbetor.serialize.ui.display.gen;

import com.ixbetor.serialize.category.BTUiElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
import com.ixbetor.serialize.ui.display.BTUiGetGLDisplayDataCall;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public abstract class GBTUiGetGLDisplayDataCall extends BTUiElementMessage
{
    public static final int FIELD_INDEX_DOCUMENTID = 12128256;
    public static final String DOCUMENTID = "documentId";

    /**
     * Defaults to the empty string, which the writer leaves out and the reader restores when the
     * field is missing.
     */
    private String documentId_ = ""; // Id:0

    public String getDocumentId()
    {
        return documentId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataCall setDocumentId(String v)
    {
        // Null is rejected so that deepEquals can call equals on the field and the writer's
        // empty-string check holds.
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        documentId_ = v;
        // Returns this object cast to the concrete type so calls can chain; the cast succeeds only
        // when this object is a BTUiGetGLDisplayDataCall, such as Unknown2961.
        return (BTUiGetGLDisplayDataCall)this;
    }

    public static final int FIELD_INDEX_WORKSPACEID = 12128257;
    public static final String WORKSPACEID = "workspaceId";

    private String workspaceId_ = ""; // Id:1

    public String getWorkspaceId()
    {
        return workspaceId_;
    }

    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataCall setWorkspaceId(String v)
    {
        if (v == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        workspaceId_ = v;
        return (BTUiGetGLDisplayDataCall)this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> map = new java.util.HashMap<String, String>();
        // Parent entries are copied first, so the two puts below win over any parent entry with
        // the same key; the finished map is read-only.
        map.putAll(BTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DOCUMENTID, DOCUMENTID);
        map.put(WORKSPACEID, WORKSPACEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataCall setElementId(String v)
    {
        // Delegates to the base setter and only narrows the return type, so a chain of calls keeps
        // the subclass type.
        super.setElementId(v);
        return (BTUiGetGLDisplayDataCall)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataCall setMessageId(String v)
    {
        super.setMessageId(v);
        return (BTUiGetGLDisplayDataCall)this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BTUiGetGLDisplayDataCall clone()
    {
        // try-with-resources closes the construction mode even if copyData throws, so the mode
        // does not outlive this clone.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTUiGetGLDisplayDataCall clone = new BTUiGetGLDisplayDataCall();
            clone.copyData(this);
            return clone;
        }
    }

    /**
     * Reports itself as unknown through isUnknownClass and is equal only to itself; clone keeps
     * the Unknown2961 type instead of returning the plain class.
     */
    public static final class Unknown2961 extends BTUiGetGLDisplayDataCall
    {
        @Override
        @SuppressWarnings("unchecked")
        public Unknown2961 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown2961 clone = new Unknown2961();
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
        // Base fields are copied first, then the cast throws ClassCastException if obj is not this
        // type; strings are immutable, so copying the references is enough.
        super.copyData(obj);
        GBTUiGetGLDisplayDataCall other = (GBTUiGetGLDisplayDataCall)obj;
        documentId_ = other.documentId_;
        workspaceId_ = other.workspaceId_;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readData(BTInputStream stream) throws IOException
    {
        // Without flexible base classes the layout is fixed: this class's fields, then the
        // element-message fields, in the same order writeDataNonpolymorphic emits them.
        if (!stream.supportsFlexibleBaseClasses()) {
            readDataNonpolymorphic(stream, this);
            GBTUiElementMessage.readDataNonpolymorphic(stream, this);
        } else {
            boolean GBTUiElementMessageInitialized = false;
            readDataNonpolymorphic(stream, this);
            // Tagged sections are entered in turn until enterClass returns 0; id 12 is read as the
            // element-message base, and any other id is exited unread.
            for (int classId; (classId = stream.enterClass()) != 0; ) {
                switch (classId) {
                    case 12:
                        // The base class reader exits the class itself.
                        GBTUiElementMessage.readDataNonpolymorphic(stream, this);
                        GBTUiElementMessageInitialized = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }
            // If no base section arrived, the base fields are reset to defaults rather than
            // keeping values from earlier use of this object.
            if (!GBTUiElementMessageInitialized) {
                GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiGetGLDisplayDataCall obj) throws IOException
    {
        // enterField returns false when the writer left the field out, for example an empty
        // documentId, and the else branch then restores the default.
        if (stream.enterField(DOCUMENTID, 0, (byte)7)) {
            obj.documentId_ = stream.readString();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.documentId_ = "";
        }

        if (stream.enterField(WORKSPACEID, 1, (byte)7)) {
            obj.workspaceId_ = stream.readString();
            stream.exitField();
        } else {
        // Initialize the field to the default value.
            obj.workspaceId_ = "";
        }

        // Closes this class's section, matching the exitClass the writer emits after its own
        // fields.
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiGetGLDisplayDataCall obj)
    {
        obj.documentId_ = "";
        obj.workspaceId_ = "";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    @SuppressWarnings("unchecked")
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiGetGLDisplayDataCall obj, boolean isSuperClass) throws IOException
    {
        // When this class is written as a superclass, its section is opened with class id 2961; a
        // top-level write opens no section here.
        if (isSuperClass) {
            stream.enterClass(2961);
        }
        // A default value is skipped unless the stream is in export mode; for example, a
        // documentId of "" writes nothing and reads back as "".
        if (!"".equals(obj.documentId_) || stream.isExportMode()) {

            stream.enterField(DOCUMENTID, 0, (byte)7);
            stream.writeString(obj.documentId_);
            stream.exitField();
        }

        if (!"".equals(obj.workspaceId_) || stream.isExportMode()) {

            stream.enterField(WORKSPACEID, 1, (byte)7);
            stream.writeString(obj.workspaceId_);
            stream.exitField();
        }

        stream.exitClass();

        // The base class writes its own section, with isSuperClass true, after this class's
        // section has been closed.
        GBTUiElementMessage.writeDataNonpolymorphic(stream, obj, true);
        // Only a top-level write issues this extra exitClass after the base section; a call made
        // as a superclass skips it.
        if (!isSuperClass) {
            stream.exitClass();
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
            return true;
        // The cast below relies on obj being this type once the base comparison has passed.
        if (!super.deepEquals(obj))
            return false;
        GBTUiGetGLDisplayDataCall other = (GBTUiGetGLDisplayDataCall)obj;

        if (!documentId_.equals(other.documentId_)) return false;
        if (!workspaceId_.equals(other.workspaceId_)) return false;

        return true;
    }

} //GBTUiGetGLDisplayDataCall
