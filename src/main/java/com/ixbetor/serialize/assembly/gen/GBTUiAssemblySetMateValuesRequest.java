/*
 * Request message built on BTUiClientEditElementMessage that carries an ordered list of
 * BTAssemblyMateValue objects and an id string, both never null. The setters chain and return the
 * concrete type, including overrides of three inherited setters. Writing emits this class's fields
 * and closes its section, then has GBTUiClientEditElementMessage write the inherited fields as a
 * base class. Reading gets this class's fields first, then the base sections: with flexible base
 * classes they are matched by class code (297 and 12) in stream order and missing ones are reset
 * to defaults, and otherwise both are read in a fixed order. The nested Unknown2170 is a variant
 * flagged as an unknown class that counts as equal only to itself.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyMateValue;
import com.ixbetor.serialize.assembly.BTUiAssemblySetMateValuesRequest;
import com.ixbetor.serialize.category.BTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiClientEditElementMessage;
import com.ixbetor.serialize.category.gen.GBTUiElementMessage;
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
 * @see BTUiAssemblySetMateValuesRequest
 */
@SuppressWarnings("all")
public abstract class GBTUiAssemblySetMateValuesRequest extends BTUiClientEditElementMessage {

    public static final String EDITEDMATEVALUES = "editedMateValues";
    /**
     * Identifiers only; the stream tags these fields with indices 0 and 1.
     */
    public static final int FIELD_INDEX_EDITEDMATEVALUES = 8888320;

    public static final String EDITINGNAMEDPOSITIONID = "editingNamedPositionId";
    public static final int FIELD_INDEX_EDITINGNAMEDPOSITIONID = 8888321;

    /**
     * Starts empty and stays non-null; list order is kept on write and matters in deepEquals.
     */
    private List<BTAssemblyMateValue> editedMateValues_ = new ArrayList<BTAssemblyMateValue>();

    /**
     * Get the editedMateValues value.
     * @return the editedMateValues value.
     */
    public List<BTAssemblyMateValue> getEditedMateValues() {
        // Returns the live list, so changes made through it affect this message directly.
        return editedMateValues_;
    }

    /**
     * Set the editedMateValues value.
     * @param editedMateValues The new editedMateValues value.
     */
    public BTUiAssemblySetMateValuesRequest setEditedMateValues(List<BTAssemblyMateValue> editedMateValues)
    {
        if (editedMateValues == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // Stores the caller's list by reference without copying it.
        this.editedMateValues_ = editedMateValues;
        // The cast only succeeds if the runtime object is a BTUiAssemblySetMateValuesRequest.
        return (BTUiAssemblySetMateValuesRequest)this;
    }

    /**
     * The empty string is the default; it is left out on write and restored when the field is
     * missing on read.
     */
    private String editingNamedPositionId_ = "";

    /**
     * Get the editingNamedPositionId value.
     * @return the editingNamedPositionId value.
     */
    public String getEditingNamedPositionId() {
        return editingNamedPositionId_;
    }

    /**
     * Set the editingNamedPositionId value.
     * @param editingNamedPositionId The new editingNamedPositionId value.
     */
    public BTUiAssemblySetMateValuesRequest setEditingNamedPositionId(String editingNamedPositionId)
    {
        if (editingNamedPositionId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        this.editingNamedPositionId_ = editingNamedPositionId;
        return (BTUiAssemblySetMateValuesRequest)this;
    }

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> fieldNamesToExportFieldNames = new HashMap<>();
        // Inherits the parent's export-name entries before adding this class's two fields.
        fieldNamesToExportFieldNames.putAll(BTUiClientEditElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put("editedMateValues", "editedMateValues");
        fieldNamesToExportFieldNames.put("editingNamedPositionId", "editingNamedPositionId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }


    /**
     * Create a new & empty BTUiAssemblySetMateValuesRequest
     */
    public GBTUiAssemblySetMateValuesRequest()
    {
        super();
    }

    /**
     * Returns this message back.
     */
    @Override
    public BTUiAssemblySetMateValuesRequest setEditDescription(String editDescription)
    {
        // A covariant override, so chained calls started from an inherited setter keep this
        // request type.
        super.setEditDescription(editDescription);
        return (BTUiAssemblySetMateValuesRequest)this;
    }

    /**
     * Returns this message back.
     */
    @Override
    public BTUiAssemblySetMateValuesRequest setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTUiAssemblySetMateValuesRequest)this;
    }

    /**
     * Returns this message back.
     */
    @Override
    public BTUiAssemblySetMateValuesRequest setMessageId(String messageId)
    {
        super.setMessageId(messageId);
        return (BTUiAssemblySetMateValuesRequest)this;
    }

    /**
     * Returns a copy of this BTUiAssemblySetMateValuesRequest.
     */
    @Override
    public BTUiAssemblySetMateValuesRequest clone()
    {
        // Use a scoped serializing construction mode while cloning.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            // Built inside the serializing construction mode, which is closed again when the block
            // exits, even on an exception.
            BTUiAssemblySetMateValuesRequest copy = new BTUiAssemblySetMateValuesRequest();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     * Copy the data members from another BTUiAssemblySetMateValuesRequest.
     */
    @Override
    public void copyData(BTSerializableMessage copyFromMessage)
    {
        // Inherited fields are copied first; the cast then throws ClassCastException for a source
        // of another type.
        super.copyData(copyFromMessage);
        final GBTUiAssemblySetMateValuesRequest copyFrom
            = (GBTUiAssemblySetMateValuesRequest)copyFromMessage;
        this.editedMateValues_ = cloneList(copyFrom.editedMateValues_);
        // Java strings are immutable, so sharing the reference is enough.
        this.editingNamedPositionId_ = copyFrom.editingNamedPositionId_;
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException
    {
        // This class's section comes first in the stream, ahead of any base sections.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // These flags record which base sections appeared, so any that are missing can be
            // given defaults afterwards.
            boolean seenBase0Below = false;
            boolean seenBase1Below = false;
            int nextBaseClassCode;
            while ((nextBaseClassCode = inputStream.enterClass()) != 0)
            {
                switch (nextBaseClassCode) {
                // Code 297 fills the GBTUiClientEditElementMessage fields and code 12 the
                // GBTUiElementMessage fields; sections with any other code are exited without
                // being read.
                case 297:
                    seenBase0Below = true;
                    GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                case 12:
                    seenBase1Below = true;
                    GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // For example, if only section 297 appears, the client-edit fields are read from the
            // stream and the element-message fields are reset by initNonpolymorphic. This keeps
            // values from an earlier read from lingering.
            if (!seenBase0Below)
                GBTUiClientEditElementMessage.initNonpolymorphic(this);
            if (!seenBase1Below)
                GBTUiElementMessage.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible base classes, the sections must come in this fixed order: client
            // edit, then element.
            GBTUiClientEditElementMessage.readDataNonpolymorphic(inputStream, this);
            GBTUiElementMessage.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * @hidden
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream,
                                                 GBTUiAssemblySetMateValuesRequest messageToFill)
        throws IOException
    {
        if (inputStream.enterField("editedMateValues", 0, (byte)9))
        {
            final int size = inputStream.enterArray();
            // The expected element count is used as the initial capacity.
            final List<BTAssemblyMateValue> value = new ArrayList<BTAssemblyMateValue>(size);
            for (int i = 0; i < size; ++i)
            {
                inputStream.enterObject();
                BTAssemblyMateValue elem = inputStream.readPolymorphic(BTAssemblyMateValue.class, true);
                inputStream.exitObject();
                value.add(elem);
            }
            messageToFill.editedMateValues_ = value;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            // A missing field means an empty list, matching the writer, which leaves out empty
            // lists.
            messageToFill.editedMateValues_ = new ArrayList<BTAssemblyMateValue>();
        }
        // Field 1 carries type code 7 and is read as a string.
        if (inputStream.enterField("editingNamedPositionId", 1, (byte)7))
        {
            messageToFill.editingNamedPositionId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            messageToFill.editingNamedPositionId_ = "";
        }

        //Finished reading the derived class
        inputStream.exitClass();
    }

    /**
     * @hidden
     */
    protected static void initNonpolymorphic(GBTUiAssemblySetMateValuesRequest messageToFill)
    {
        // Sets the same defaults as a read in which both fields are missing.
        messageToFill.editedMateValues_ = new ArrayList<BTAssemblyMateValue>();
        messageToFill.editingNamedPositionId_ = "";
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        // False marks a top-level write, so writeDataNonpolymorphic closes the scope the caller
        // opened.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * @hidden
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream,
                                                  GBTUiAssemblySetMateValuesRequest messageToWrite,
                                                  boolean writingBaseClass)
        throws IOException
    {
        if (writingBaseClass) {
            // Only a base-class write opens a section, with code 2170, for this class.
            outputStream.enterClass(2170);
        }
        // An empty list is left out unless export mode is on.
        if ((messageToWrite.editedMateValues_ != null && !messageToWrite.editedMateValues_.isEmpty()) || outputStream.isExportMode())
        {
            outputStream.enterField("editedMateValues", 0,                                               (byte)9);
            outputStream.enterArray(messageToWrite.editedMateValues_.size());
            for (int i = 0; i < messageToWrite.editedMateValues_.size(); ++i)
            {
                outputStream.enterObject(true);
                // Each element is written polymorphically, in list order.
                outputStream.writePolymorphic(messageToWrite.editedMateValues_.get(i));
                outputStream.exitObject();
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // An empty id is left out unless export mode is on.
        if (!"".equals(messageToWrite.editingNamedPositionId_) || outputStream.isExportMode())
        {
            outputStream.enterField("editingNamedPositionId", 1,                                               (byte)7);
            outputStream.writeString(messageToWrite.editingNamedPositionId_);
            outputStream.exitField();
        }

        // This class's section is closed before the inherited fields are written, passing true so
        // the parent treats it as a base-class write.
        outputStream.exitClass();
        GBTUiClientEditElementMessage.writeDataNonpolymorphic(outputStream, messageToWrite, true);

        // A top-level write closes the outer scope once all the sections are done.
        if (!writingBaseClass)
            outputStream.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;

        final GBTUiAssemblySetMateValuesRequest castOther = (GBTUiAssemblySetMateValuesRequest)other;

        // The lists are compared element by element, so order matters: [a, b] and [b, a] are not
        // equal even with the same elements. Null elements only match null.
        if (editedMateValues_.size() != castOther.editedMateValues_.size())
            return false;
        for (int i = 0; i < editedMateValues_.size(); ++i) {
            final BTAssemblyMateValue lhs = editedMateValues_.get(i);
            final BTAssemblyMateValue rhs = castOther.editedMateValues_.get(i);
            if (lhs == null) {
                if (rhs != null)
                    return false;
            } else if (!lhs.deepEquals(rhs))
                return false;
        }
        if (!editingNamedPositionId_.equals(castOther.editingNamedPositionId_))
            return false;

        return true;
    }

    /**
     * Marked as an unknown class; it keeps the request's fields and serialization but overrides
     * identity and equality.
     */
    public static final class Unknown2170 extends BTUiAssemblySetMateValuesRequest {

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            // Equality is by identity only, so a clone with the same data does not deepEquals the
            // original.
            return this == other;
        }

        /**
         * Returns a copy of this Unknown2170.
         */
        @Override
        public Unknown2170 clone()
        {
            // Use a scoped serializing construction mode while cloning.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                // The copy still gets the data through copyData, even though it will not compare
                // equal to this object.
                Unknown2170 copy = new Unknown2170();
                copy.copyData(this);
                return copy;
            }
        }

    }

}// class GBTUiAssemblySetMateValuesRequest
