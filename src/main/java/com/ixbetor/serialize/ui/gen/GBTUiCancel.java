/*
 * Adds a non-null string featureNodeId, empty by default, to the fields of BTUiElementMessage and
 * serializes it. readData takes this class's own section, then either walks the tagged base-class
 * sections or reads the base section in fixed order. writeDataNonpolymorphic writes the own
 * section and then delegates to the GBTUiElementMessage writer as a superclass. Setters and clone
 * cast or construct BTUiCancel, so that is the expected concrete type.
 */
package com.ixbetor.serialize.ui.gen;

import com.ixbetor.serialize.ui.BTUiCancel;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *struct
 *{
 *  string featureNodeId;
 *</pre>
 **/
public abstract class GBTUiCancel extends com.ixbetor.serialize.category.BTUiElementMessage
{
    public static final int FIELD_INDEX_FEATURENODEID = 1937408;

    public static final String FEATURENODEID = "featureNodeId";

    /**
     * The field starts as "" and no path assigns null: the setter, the reader's default branch and
     * initNonpolymorphic all keep it non-null.
     */
    private String featureNodeId_ = "";
    public String getFeatureNodeId()
    {
        return featureNodeId_;
    }

    /**
     * @throws NullPointerException if {@code newValue} is null
     **/
    public BTUiCancel setFeatureNodeId(String newValue)
    {
        if (newValue == null)
        {
            // Rejecting null keeps equals calls in deepEquals and writeDataNonpolymorphic free of
            // null checks.
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        featureNodeId_ = newValue;
        // The setter returns this, cast to BTUiCancel, so setters chain; any other subclass would
        // make the cast throw.
        return (BTUiCancel)this;
    }
        @Override
        public BTUiCancel setElementId(String newValue)
        {
            super.setElementId(newValue);
            return (BTUiCancel)this;
        }

        @Override
        public BTUiCancel setMessageId(String newValue)
        {
            super.setMessageId(newValue);
            return (BTUiCancel)this;
        }

        @Override
        public BTUiCancel clone()
        {
            // The serializing construction mode is held open only while the new instance is
            // created and filled, and it closes on return or on an exception.
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                final BTUiCancel clone = new BTUiCancel();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public void copyData(BTSerializableMessage copyFrom)
        {
            super.copyData(copyFrom);
            // Strings are immutable, so sharing the reference with the source is enough for the
            // copy.
            featureNodeId_ = ((GBTUiCancel)copyFrom).featureNodeId_;
        }

    /**
     * <pre>
     *string featureNodeId;
     *</pre>
     **/
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        readDataNonpolymorphic(inStream, this);
        // If the stream supports flexible base classes, each tagged section is visited; otherwise
        // the base data is read directly after the own section.
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean readBaseClass0 = false;
            int baseClassId;
            // Sections are read until enterClass returns 0; only id 12 carries GBTUiElementMessage
            // data, and other ids are exited unread.
            while ((baseClassId = inStream.enterClass()) != 0)
            {
                switch (baseClassId)
                {
                case 12 ->
                {
                    readBaseClass0 = true;
                    com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
                }

                default ->
                {
                    inStream.exitClass();
                }
                }
            }
            // When no section 12 appeared, the base fields fall back to their defaults.
            if (!readBaseClass0)
            {
                com.ixbetor.serialize.category.gen.GBTUiElementMessage.initNonpolymorphic(this);
            }
        }
        else
        {
            com.ixbetor.serialize.category.gen.GBTUiElementMessage.readDataNonpolymorphic(inStream, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream inStream, GBTUiCancel data) throws IOException
    {
        // The field is read with type byte 7, whereas the boolean field elsewhere uses 0; when the
        // field is absent, the default "" applies.
        if (inStream.enterField(FEATURENODEID, 0, (byte) 7))
        {
            data.featureNodeId_ = inStream.readString();
            inStream.exitField();
        }
        else
        {
            data.featureNodeId_ = "";
        }
        inStream.exitClass();
    }
        protected static void initNonpolymorphic(GBTUiCancel $value)
        {
            $value.featureNodeId_ = "";
        }

    /**
     * <pre>
     *string featureNodeId;
     *</pre>
     **/
    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTUiCancel data, boolean isSuperclass) throws IOException
    {
        // A nested write tags its section with class id 473; a top-level write enters none here
        // but closes once more at the end.
        if (isSuperclass)
        {
            outStream.enterClass(473);
        }
        // An empty string is the default and is skipped unless in export mode; for example, "abc"
        // is always written, while "" is written only for export.
        if (!"".equals(data.featureNodeId_) || outStream.isExportMode())
        {
            outStream.enterField(FEATURENODEID, 0, (byte) 7);
            outStream.writeString(data.featureNodeId_);
            outStream.exitField();
        }
        outStream.exitClass();
        // The base writer receives isSuperclass true, so it opens its own tagged section after
        // this one has closed.
        com.ixbetor.serialize.category.gen.GBTUiElementMessage.writeDataNonpolymorphic(outStream, data, true);
        if (!isSuperclass)
        {
            outStream.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage thatObj)
    {
        if (this == thatObj) return true;
        if (!super.deepEquals(thatObj)) return false;
        @SuppressWarnings("unchecked")
        GBTUiCancel that = (GBTUiCancel)thatObj;
        // super.deepEquals runs before the cast, and the string is compared by value with equals.
        if (!this.featureNodeId_.equals(that.featureNodeId_)) return false;
        return true;
    }

        public static final @SuppressWarnings("hiding") Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
        static
        {
            Map<String,String> map = new HashMap<>();
            // The base name map is copied first and then extended with this field, and the result
            // is wrapped as unmodifiable.
            map.putAll(com.ixbetor.serialize.category.gen.GBTUiElementMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
            map.put(FEATURENODEID, "featureNodeId");
            FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
        }

}
