/*
 * Holds the outcome of an insert request, made up of an error string, an integer error type and an
 * optional nested document-contents message, and moves it to and from the serialization streams.
 * The setters return the concrete subclass so that calls can be chained. readDataNonpolymorphic
 * and writeDataNonpolymorphic handle the fields in the same order (error, documentContents,
 * errorType) at positional indexes 0, 1 and 2. Outside export mode, fields that still hold their
 * defaults are not written. copyData, deepEquals and verifyNoNullsInCollections walk the same
 * fields and treat the nested message deeply rather than by reference.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiDocumentContentsMessage;
import com.ixbetor.serialize.ui.document.BTUiPublicationInsertItemResponse;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, and clone and every setter cast this to BTUiPublicationInsertItemResponse, so
 * instances are expected to be that subclass or one of its own subclasses such as Unknown2193.
 */
public abstract class GBTUiPublicationInsertItemResponse extends BTAbstractSerializableMessage {

    public static final java.lang.String DOCUMENTCONTENTS = "documentContents";
    public static final java.lang.String ERROR = "error";
    public static final java.lang.String ERRORTYPE = "errorType";

    /**
     * These numeric field ids are published next to the names. The read and write code below does
     * not use them and identifies fields by the positional indexes 0 to 2 instead.
     */
    public static final int FIELD_INDEX_DOCUMENTCONTENTS = 8982529;
    public static final int FIELD_INDEX_ERROR = 8982528;
    public static final int FIELD_INDEX_ERRORTYPE = 8982530;

    /**
     * Starts from the base class entries and maps each of the three names to itself. The map is
     * made unmodifiable once the static block has run.
     */
    public static final Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    /**
     * These defaults match initNonpolymorphic and the else branches in readDataNonpolymorphic.
     * writeDataNonpolymorphic treats exactly these values as absent, so changing a default means
     * changing all four places together.
     */
    private java.lang.String error_ = "";

    private BTUiDocumentContentsMessage documentContents_ = null;

    private int errorType_ = 0;

    static {
        Map<java.lang.String, java.lang.String> map = new HashMap<java.lang.String, java.lang.String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(ERRORTYPE, ERRORTYPE);
        map.put(DOCUMENTCONTENTS, DOCUMENTCONTENTS);
        map.put(ERROR, ERROR);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public java.lang.String getError() {
        return error_;
    }

    /**
     * Rejecting null keeps error_ non-null. deepEquals relies on this when it calls error_.equals
     * without a null check.
     */
    public BTUiPublicationInsertItemResponse setError(final java.lang.String error) {
        if (error == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        error_ = error;
        return (BTUiPublicationInsertItemResponse)this;
    }

    public BTUiDocumentContentsMessage getDocumentContents() {
        return documentContents_;
    }

    /**
     * Unlike setError, this setter accepts null, which marks the contents as absent. Absent
     * contents are skipped on non-export writes.
     */
    public BTUiPublicationInsertItemResponse setDocumentContents(final BTUiDocumentContentsMessage documentContents) {
        documentContents_ = documentContents;
        return (BTUiPublicationInsertItemResponse)this;
    }

    public int getErrorType() {
        return errorType_;
    }

    public BTUiPublicationInsertItemResponse setErrorType(final int errorType) {
        errorType_ = errorType;
        return (BTUiPublicationInsertItemResponse)this;
    }

    /**
     * Creates a new concrete instance inside a serializing construction mode, which
     * try-with-resources closes, and then fills it through copyData.
     */
    public BTUiPublicationInsertItemResponse clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiPublicationInsertItemResponse response = new BTUiPublicationInsertItemResponse();
            response.copyData(this);
            return response;
        }
    }

    public void copyData(final BTSerializableMessage  otherMessage)
    {
        // The cast is unchecked, so a message of another type throws ClassCastException. The
        // strings can be shared because they are immutable, but the nested message is cloned so
        // that the copy does not alias it.
        final GBTUiPublicationInsertItemResponse r =  ( GBTUiPublicationInsertItemResponse ) otherMessage;
        error_  =  r.error_;
        if (r.documentContents_ != null)
            documentContents_  =  r.documentContents_.clone();
        else
            documentContents_ = null;
        errorType_  =  r.errorType_;
    }

    public void readData(final BTInputStream inputStream) throws java.io.IOException {
        // After this class's fields are read, any further class sections are entered and closed
        // straight away, skipping data this class does not read. The loop ends when enterClass
        // returns 0.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream  inputStream, final GBTUiPublicationInsertItemResponse o) throws java.io.IOException {
        // Each field is looked up by name, positional index and type byte. When the field is
        // missing, its default is restored, so reading into a reused object leaves no stale value.
        if (inputStream.enterField(ERROR, 0, (byte) 7)) {
            o.error_ = inputStream.readString();
            inputStream.exitField();
        } else {
            o.error_ = "";
        }
        if (inputStream.enterField(DOCUMENTCONTENTS, 1, (byte) 11)) {
            inputStream.enterObject();
            {
                // The expected base class is passed to readPolymorphic, and the result is cast
                // back to it. This mirrors enterObject(true) and writePolymorphic on the write
                // side.
                o.documentContents_ = (BTUiDocumentContentsMessage)inputStream.readPolymorphic(BTUiDocumentContentsMessage.class, true);
            }
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            o.documentContents_ = null;
        }
        if (inputStream.enterField(ERRORTYPE, 2, (byte) 2)) {
            o.errorType_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            o.errorType_ = 0;
        }
        // Closes this class's section. readData depends on this having happened before it scans
        // for further sections.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiPublicationInsertItemResponse o){
        o.error_ = "";
        o.documentContents_ = null;
        o.errorType_ = 0;
    }

    public void writeData(final BTOutputStream outputStream)  throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When isSuperclass is true, this method opens its own section under class id 2193 and closes
     * only that section. When it is false, no section is opened here but two are closed, so the
     * caller must already have entered both.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiPublicationInsertItemResponse o, final boolean isSuperclass)  throws java.io.IOException {
        if (isSuperclass) outputStream.enterClass(2193);
        // Example: if error is empty, contents is null and errorType is 0, an ordinary write emits
        // no fields at all. In export mode all three fields are always written.
        if (!"".equals(o.error_) || outputStream.isExportMode()) {
            outputStream.enterField(ERROR, 0, (byte)7);
            {
                outputStream.writeString(o.error_);
            }
            outputStream.exitField();
        }
        if (o.documentContents_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DOCUMENTCONTENTS, 1, (byte)11);
            {
                outputStream.enterObject(true);
                {
                    outputStream.writePolymorphic(o.documentContents_);
                }
                outputStream.exitObject();
            }
            outputStream.exitField();
        }
        if (o.errorType_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(ERRORTYPE, 2, (byte)2);
            {
                outputStream.writeInt32(o.errorType_);
            }
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!isSuperclass) {
            outputStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage o) {
        // Identity returns true immediately. The base class check runs before the unchecked cast,
        // and two null contents count as equal.
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        final GBTUiPublicationInsertItemResponse that = (GBTUiPublicationInsertItemResponse)o;
        if (!error_.equals(that.error_)) {
            return false;
        }
        if (documentContents_ == null) {
            if (that.documentContents_ != null) {
                return false;
            }
        } else if (!documentContents_.deepEquals(that.documentContents_)) {
            return false;
        }
        if (errorType_ != that.errorType_) {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
            super.verifyNoNullsInCollections();
        // Only the nested contents message can hold collections in this class, so the check is
        // passed on to it when it is present.
        if (getDocumentContents() != null) {
            getDocumentContents().verifyNoNullsInCollections();
        }
    }

    /**
     * A final subclass that reports isUnknownClass as true. Its deepEquals uses identity only, so
     * two separate instances with identical fields are never equal, while clone still copies the
     * fields through the inherited copyData.
     */
    public static final class Unknown2193 extends BTUiPublicationInsertItemResponse {

        @Override
        public Unknown2193 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown2193 response = new Unknown2193();
                response.copyData(this);
                return response;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass(){
            return true;
        }
    }

}
