/*
 * Carries three names (document, version and element) plus an element type enum, and serializes
 * them in the same way as the other messages in this package. The setters reject null and return
 * the concrete subclass. readDataNonpolymorphic reads the fields at indexes 0 to 3 and restores
 * the default for any field that is missing. writeDataNonpolymorphic writes them in the same order
 * and skips empty strings outside export mode. The enum is written as its ordinal in binary mode
 * and as its name in export mode, with UNKNOWN mapped to -1 and "UNKNOWN" respectively. copyData
 * and deepEquals cover all four fields.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.document.gen.GBTElementType;
import com.ixbetor.serialize.ui.document.BTUiPublicationItemAuxData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, and clone and every setter cast this to BTUiPublicationItemAuxData, so instances are
 * expected to be that subclass or one of its subclasses such as Unknown4013.
 */
public abstract class GBTUiPublicationItemAuxData extends BTAbstractSerializableMessage {

    public static final java.lang.String DOCUMENTNAME = "documentName";
    public static final java.lang.String ELEMENTNAME = "elementName";
    public static final java.lang.String ELEMENTTYPE = "elementType";
    public static final java.lang.String VERSIONNAME = "versionName";

    /**
     * These ids increase in the same order as the positional indexes 0 to 3 used for reading and
     * writing: documentName, versionName, elementName, elementType.
     */
    public static final int FIELD_INDEX_DOCUMENTNAME = 16437248;
    public static final int FIELD_INDEX_ELEMENTNAME = 16437250;
    public static final int FIELD_INDEX_ELEMENTTYPE = 16437251;
    public static final int FIELD_INDEX_VERSIONNAME = 16437249;

    /**
     * Built from the base class entries plus the four field names, each mapped to itself, and
     * unmodifiable after static initialisation.
     */
    public static final Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    private java.lang.String documentName_ = "";

    private java.lang.String versionName_ = "";

    private java.lang.String elementName_ = "";

    /**
     * The default is PARTSTUDIO, not UNKNOWN. The same value is set by initNonpolymorphic and when
     * the field is missing on read, so an absent field and an explicit PARTSTUDIO read back the
     * same.
     */
    private GBTElementType elementType_ = GBTElementType.PARTSTUDIO;

    static {
        Map<java.lang.String, java.lang.String> map = new HashMap<java.lang.String, java.lang.String>();
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(DOCUMENTNAME, DOCUMENTNAME);
        map.put(VERSIONNAME, VERSIONNAME);
        map.put(ELEMENTTYPE, ELEMENTTYPE);
        map.put(ELEMENTNAME, ELEMENTNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    public java.lang.String getDocumentName() {
        return documentName_;
    }

    /**
     * All four setters reject null, which keeps the strings non-null for the equals calls in
     * deepEquals and keeps the enum non-null for ordinal and name during writes.
     */
    public BTUiPublicationItemAuxData setDocumentName(final java.lang.String documentName) {
        if (documentName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        documentName_ = documentName;
        return (BTUiPublicationItemAuxData)this;
    }

    public java.lang.String getVersionName() {
        return versionName_;
    }

    public BTUiPublicationItemAuxData setVersionName(final java.lang.String versionName) {
        if (versionName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        versionName_ = versionName;
        return (BTUiPublicationItemAuxData)this;
    }

    public java.lang.String getElementName() {
        return elementName_;
    }

    public BTUiPublicationItemAuxData setElementName(final java.lang.String elementName) {
        if (elementName == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementName_ = elementName;
        return (BTUiPublicationItemAuxData)this;
    }

    public GBTElementType getElementType() {
        return elementType_;
    }

    public BTUiPublicationItemAuxData setElementType(final GBTElementType elementType) {
        if (elementType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        elementType_ = elementType;
        return (BTUiPublicationItemAuxData)this;
    }

    /**
     * Builds a new concrete instance inside a serializing construction mode, which
     * try-with-resources closes, and then copies the fields into it.
     */
    public BTUiPublicationItemAuxData clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiPublicationItemAuxData response = new BTUiPublicationItemAuxData();
            response.copyData(this);
            return response;
        }
    }

    public void copyData(final BTSerializableMessage  otherMessage)
    {
        // The cast is unchecked, so another message type throws ClassCastException. Every field is
        // an immutable string or an enum constant, so this shallow copy is a full copy.
        final GBTUiPublicationItemAuxData r =  ( GBTUiPublicationItemAuxData ) otherMessage;
        documentName_  =  r.documentName_;
        versionName_  =  r.versionName_;
        elementName_  =  r.elementName_;
        elementType_  =  r.elementType_;
    }

    public void readData(final BTInputStream inputStream) throws java.io.IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // Any extra class sections that follow are entered and closed without being read,
            // until enterClass returns 0.
            while (inputStream.enterClass() != 0)
            {
                inputStream.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream  inputStream, final GBTUiPublicationItemAuxData o) throws java.io.IOException {
        // Each string that is missing from the stream is reset to empty. This keeps a reused
        // object from keeping values from an earlier read.
        if (inputStream.enterField(DOCUMENTNAME, 0, (byte) 7)) {
            o.documentName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            o.documentName_ = "";
        }
        if (inputStream.enterField(VERSIONNAME, 1, (byte) 7)) {
            o.versionName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            o.versionName_ = "";
        }
        if (inputStream.enterField(ELEMENTNAME, 2, (byte) 7)) {
            o.elementName_ = inputStream.readString();
            inputStream.exitField();
        } else {
            o.elementName_ = "";
        }
        if (inputStream.enterField(ELEMENTTYPE, 3, (byte) 3)) {
            // UNKNOWN is passed as the fallback constant. It is the same constant that the writer
            // maps to -1 or "UNKNOWN".
            o.elementType_ = inputStream.readEnum(GBTElementType.values(), GBTElementType.UNKNOWN, false);
            inputStream.exitField();
        } else {
            o.elementType_ = GBTElementType.PARTSTUDIO;
        }
        // Closes this class's section before readData looks for any further sections.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(final GBTUiPublicationItemAuxData o){
        o.documentName_ = "";
        o.versionName_ = "";
        o.elementName_ = "";
        o.elementType_ = GBTElementType.PARTSTUDIO;
    }

    public void writeData(final BTOutputStream outputStream)  throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When isSuperclass is true, this method opens its own section under class id 4013 and closes
     * only that section. When it is false, it closes two sections that the caller must already
     * have opened.
     */
    protected static void writeDataNonpolymorphic(final BTOutputStream outputStream, final GBTUiPublicationItemAuxData o, final boolean isSuperclass)  throws java.io.IOException {
        if (isSuperclass) outputStream.enterClass(4013);
        // Empty strings are left out of ordinary writes. In export mode every field is written,
        // even when it holds its default.
        if (!"".equals(o.documentName_) || outputStream.isExportMode()) {
            outputStream.enterField(DOCUMENTNAME, 0, (byte)7);
            {
                outputStream.writeString(o.documentName_);
            }
            outputStream.exitField();
        }
        if (!"".equals(o.versionName_) || outputStream.isExportMode()) {
            outputStream.enterField(VERSIONNAME, 1, (byte)7);
            {
                outputStream.writeString(o.versionName_);
            }
            outputStream.exitField();
        }
        if (!"".equals(o.elementName_) || outputStream.isExportMode()) {
            outputStream.enterField(ELEMENTNAME, 2, (byte)7);
            {
                outputStream.writeString(o.elementName_);
            }
            outputStream.exitField();
        }
        // Because the setter rejects null, this test normally passes, so unlike the strings the
        // enum is written even when it holds the default PARTSTUDIO.
        if (o.elementType_ != null || outputStream.isExportMode()) {
            outputStream.enterField(ELEMENTTYPE, 3, (byte)3);
            {
                if (!outputStream.isExportMode()) {
                    // The binary form is the constant's ordinal, which depends on the declaration
                    // order of GBTElementType. For example, UNKNOWN is written as -1 rather than
                    // its own ordinal. The export form writes the constant's name instead.
                    outputStream.writeInt32(o.elementType_ == GBTElementType.UNKNOWN ? -1 : o.elementType_.ordinal());
                } else {
                    outputStream.writeString(o.elementType_ == GBTElementType.UNKNOWN ? "UNKNOWN" : o.elementType_.name());
                }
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
        if (this == o) {
            return true;
        }
        if (!super.deepEquals(o)) {
            return false;
        }
        // The cast comes after super.deepEquals, so identity and the base check are settled before
        // any field is read from the other message.
        final GBTUiPublicationItemAuxData that = (GBTUiPublicationItemAuxData)o;
        if (!documentName_.equals(that.documentName_)) {
            return false;
        }
        if (!versionName_.equals(that.versionName_)) {
            return false;
        }
        if (!elementName_.equals(that.elementName_)) {
            return false;
        }
        // Enum constants are singletons, so comparing them by identity is enough.
        if (elementType_ != that.elementType_) {
            return false;
        }
        return true;
    }

    /**
     * A final subclass that reports isUnknownClass as true. Its deepEquals is true only for the
     * same instance, and clone copies the four fields through the inherited copyData.
     */
    public static final class Unknown4013 extends BTUiPublicationItemAuxData {

        @Override
        public Unknown4013 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown4013 response = new Unknown4013();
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
