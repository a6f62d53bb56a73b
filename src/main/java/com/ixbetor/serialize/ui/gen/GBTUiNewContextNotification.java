package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiNewContextNotification;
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
 * Notification to the client that a new context can be used for collaboration on the specified element.
 */
public abstract class GBTUiNewContextNotification extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public final static String ELEMENTID = "elementId";
    public final static String CONTEXTNAME = "contextName";

    public final static int FIELD_INDEX_ELEMENTID = (2063 << 12);
    public final static int FIELD_INDEX_CONTEXTNAME = (2063 << 12) + 1;

    public final static Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /** @generated members from fields */
    private String elementId_ = "";
    private String contextName_ = "";

    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ELEMENTID, ELEMENTID);
        m.put(CONTEXTNAME, CONTEXTNAME);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }
    /** End of @generated members from fields */

    /** @generated accessors from fields */

    public String getElementId()
    {
        return elementId_;
    }

    public BTUiNewContextNotification setElementId(String v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = v;
        return (BTUiNewContextNotification)this;
    }

    public String getContextName()
    {
        return contextName_;
    }

    public BTUiNewContextNotification setContextName(String v)
    {
        if (v == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.contextName_ = v;
        return (BTUiNewContextNotification)this;
    }


    @Override
    public BTUiNewContextNotification clone()
    {
        try (BTConstructionMode __cm = BTConstructionMode.setSerializing()) {
            BTUiNewContextNotification __retval = new BTUiNewContextNotification();
            __retval.copyData(this);
            return __retval;
        }
    }

    @Override
    public void copyData(BTSerializableMessage other)
    {
        GBTUiNewContextNotification o = (GBTUiNewContextNotification) other;

        /** @generated body */
        this.elementId_ = o.elementId_;
        this.contextName_ = o.contextName_;
    }

    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses()) {
           while (stream.enterClass() != 0) {
               stream.exitClass();
           }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream stream, GBTUiNewContextNotification o) throws IOException
    {
        if (stream.enterField(ELEMENTID, 0, (byte) 7)) {
            o.elementId_ = stream.readString();
            stream.exitField();
        } else {
            o.elementId_ = "";
        }
        if (stream.enterField(CONTEXTNAME, 1, (byte) 7)) {
            o.contextName_ = stream.readString();
            stream.exitField();
        } else {
            o.contextName_ = "";
        }
        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTUiNewContextNotification o)
    {
        /** @generated body */
        o.elementId_ = "";
        o.contextName_ = "";
    }

    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTUiNewContextNotification o, boolean isBaseClass) throws IOException
    {
        if (isBaseClass) {
            stream.enterClass(2063);
        }
        if (!"".equals(o.elementId_) || stream.isExportMode()) {
            stream.enterField(ELEMENTID, 0, (byte) 7);
            stream.writeString(o.elementId_);
            stream.exitField();
        }
        if (!"".equals(o.contextName_) || stream.isExportMode()) {
            stream.enterField(CONTEXTNAME, 1, (byte) 7);
            stream.writeString(o.contextName_);
            stream.exitField();
        }
        stream.exitClass();
        if (!isBaseClass) {
            stream.exitClass();
        }
    }

    public static final class Unknown2063 extends BTUiNewContextNotification
    {
        @Override
        public Unknown2063 clone()
        {
            try (BTConstructionMode __cm = BTConstructionMode.setSerializing()) {
                Unknown2063 __retval = new Unknown2063();
                __retval.copyData(this);
                return __retval;
            }
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage o)
        {
            return this == o;
        }
    }

    
    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj) {
            return true;
        }
        if (!super.deepEquals(obj)) {
            return false;
        }
        GBTUiNewContextNotification other = (GBTUiNewContextNotification)obj;
        if (!this.elementId_.equals(other.elementId_))
            return false;
        if (!this.contextName_.equals(other.contextName_))
            return false;
        return true;
    }

    /** End of @generated accessors from fields */
}
