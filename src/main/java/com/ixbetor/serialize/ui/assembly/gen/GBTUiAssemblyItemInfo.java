/*
 * Carries one request identifier string for an assembly item info message and converts it to and
 * from BTInputStream and BTOutputStream. readData fills the field through readDataNonpolymorphic,
 * then skips any further class sections the stream offers, since no base class here contributes
 * fields. writeData emits the field only when it is non-empty or the stream is in export mode,
 * then closes the class sections. Setters reject null and return the concrete BTUiAssemblyItemInfo
 * so calls can be chained, and clone builds that concrete type under serializing construction mode
 * before copying.
 */
package com.ixbetor.serialize.ui.assembly.gen;

import com.ixbetor.serialize.ui.assembly.BTUiAssemblyItemInfo;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A message sent from server to client with any information the
 * client needs to know about an assembly item
 */
public abstract class GBTUiAssemblyItemInfo extends BTAbstractSerializableMessage  {

    public static final int   FIELD_INDEX_REQUESTID = 12664832;
    
    public static final String REQUESTID = "requestId";

    /**
     * Built once in the static block from the base class entries plus requestId, and wrapped
     * unmodifiable so any later put throws UnsupportedOperationException.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    
    static {
        Map<String, String> names = new HashMap<String, String>();
        names.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        names.put("requestId", "requestId");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(names);
    }
    

    /**
     * Get the requestId_ 
     * @return The requestId_.
     */
    public String getRequestId()  {

        return requestId_;
    }
    
    /**
     * Never null: the setter rejects null, and both the reader and initNonpolymorphic fall back to
     * the empty string.
     */
    private String requestId_ = "";
    
    /**
     * Set requestId_ to the provided value.
     * @param value The new value.
     */
    public BTUiAssemblyItemInfo setRequestId(final String value) {
        if (value == null) {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        requestId_ = value;
        // The cast only succeeds when this object is a BTUiAssemblyItemInfo; otherwise it throws
        // ClassCastException.
        return (BTUiAssemblyItemInfo)this;
    }
    
    @Override
    public BTUiAssemblyItemInfo clone() {
        // try-with-resources closes the construction mode after the copy, even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            final BTUiAssemblyItemInfo newObj = new BTUiAssemblyItemInfo();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(final BTSerializableMessage fromObj) {
        final GBTUiAssemblyItemInfo fromSomething = (GBTUiAssemblyItemInfo)fromObj;

        requestId_ = fromSomething.requestId_;
    }
    
    @Override
    public void readData(BTInputStream stream) throws IOException {
        readDataNonpolymorphic(stream, this);

        // enterClass returns 0 once no class sections remain; every other ID falls to default,
        // where exitClass skips that section.
        if (stream.supportsFlexibleBaseClasses()) {
            int classID;
            while ((classID = stream.enterClass()) != 0) {
                switch (classID) {
                    default:
                        stream.exitClass();
                        break;
                }
            }
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream stream, final GBTUiAssemblyItemInfo o) throws IOException {
        // An absent field reads as the empty string, matching the writer, which omits an empty
        // requestId outside export mode; for example "" is written as nothing and read back as "".
        if (stream.enterField("requestId", 0, (byte) 7)) {
            o.requestId_ = stream.readString();
            stream.exitField();
        } else {
            o.requestId_ = "";
        }
        stream.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTUiAssemblyItemInfo o) {
        o.requestId_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream stream,
            final GBTUiAssemblyItemInfo o, final boolean isSuperclass) throws IOException {
        // With isSuperclass false no section is opened here, yet two exitClass calls follow,
        // closing this class's section and an enclosing one the caller must already have entered.
        if (isSuperclass) {
            stream.enterClass(3092);
        }

        if (!"".equals(o.requestId_) || stream.isExportMode()) {
            stream.enterField("requestId", 0, (byte) 7);
            stream.writeString(o.requestId_);
            stream.exitField();
        }

        stream.exitClass();

        if (!isSuperclass) {
            stream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage o) {
        if (this == o) {
            return true;
        }
        // The cast below runs only after the base comparison passes, and throws ClassCastException
        // if o is not a GBTUiAssemblyItemInfo.
        if (!super.deepEquals(o)) {
            return false;
        }
        final GBTUiAssemblyItemInfo other = (GBTUiAssemblyItemInfo)o;

        if (!requestId_.equals(other.requestId_)) {
            return false;
        }

        return true;
    }

    
    /**
     * Marks an instance as an unknown class; its deepEquals is identity only, so two Unknown3092
     * objects holding the same requestId are not equal.
     */
    public final static class Unknown3092 extends BTUiAssemblyItemInfo {

        @Override
        public Unknown3092 clone() {
             try (final BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                final Unknown3092 newObj = new Unknown3092();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage o) {
            return this == o;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
