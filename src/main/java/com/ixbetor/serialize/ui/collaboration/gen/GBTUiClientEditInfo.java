/*
 * Holds two string identifiers, a feature node ID and a property node ID, and reads and writes
 * them through BTInputStream and BTOutputStream. No base block is read or written here: the writer
 * emits the two fields and closes the section, and readData reads the fields and then, on streams
 * that support flexible base classes, skips every further class block until enterClass returns 0.
 * Empty strings are omitted unless the stream is in export mode, and the reader puts "" back for
 * any field it does not find. Unknown2784 reports isUnknownClass as true and is equal only to
 * itself.
 */
package com.ixbetor.serialize.ui.collaboration.gen;

import com.ixbetor.serialize.util.BTConstructionMode;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTUiClientEditInfo extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final String FEATURENODEID = "featureNodeId";
    public static final String PROPERTYNODEID = "propertyNodeId";
    public static final int FIELD_INDEX_FEATURENODEID = 11403264;
    public static final int FIELD_INDEX_PROPERTYNODEID = 11403265;

    /**
     * Parent export names plus featureNodeId and propertyNodeId, each mapped to itself and frozen
     * in an unmodifiable map.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(FEATURENODEID, FEATURENODEID);
        aMap.put(PROPERTYNODEID, PROPERTYNODEID);
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(aMap);
    }

    
    /**
     * Never null: it starts as "" and setFeatureNodeId throws on null.
     */
    private String featureNodeId_ = "";
    public String getFeatureNodeId()
    {
        return this.featureNodeId_;
    }

    /**
     * Returns this cast to the concrete BTUiClientEditInfo for chaining; Unknown2784 extends that
     * class, so the cast holds for it.
     */
    public com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo setFeatureNodeId(String featureNodeId)
    {
        if ((featureNodeId == null))
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.featureNodeId_ = featureNodeId;
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo)this;
    }
    
    /**
     * Same rules as featureNodeId_: starts as "", and the setter refuses null.
     */
    private String propertyNodeId_ = "";
    public String getPropertyNodeId()
    {
        return this.propertyNodeId_;
    }

    public com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo setPropertyNodeId(String propertyNodeId)
    {
        if ((propertyNodeId == null))
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.propertyNodeId_ = propertyNodeId;
        return (com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo)this;
    }

    
    @Override
    public com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo clone()
    {
        // The construction mode covers only building and filling the copy and is closed when the
        // block exits.
        try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo o = new com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo();
            o.copyData(this);
            return o;
        }
    }

    
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Copies the two strings from other, which must be a GBTUiClientEditInfo or the cast
        // throws ClassCastException.
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo o = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo)other;
        featureNodeId_ = o.featureNodeId_;
        propertyNodeId_ = o.propertyNodeId_;
    }
    
    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws IOException
    {
        // The two fields come first, in the order the writer emits them.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses())
        {
            // With no known base-class ID, every block after the fields is exited unread until
            // enterClass returns 0.
            while (true)
            {
                int classID = inputStream.enterClass();
                if (classID == 0)
                    break;
                switch (classID)
                {
                default:
                    // Unknown class ID, just exit
                    inputStream.exitClass();
                    break;
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo object) throws IOException
    {
        // Ordinal 0 with the same name and tag as the writer; an absent field becomes "".
        if (inputStream.enterField(FEATURENODEID, 0, (byte) 7))
        {
            object.featureNodeId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            object.featureNodeId_ = "";
        }
        // Ordinal 1; it is read after featureNodeId, matching the writer's order.
        if (inputStream.enterField(PROPERTYNODEID, 1, (byte) 7))
        {
            object.propertyNodeId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            object.propertyNodeId_ = "";
        }
        inputStream.exitClass();
    }
    
    protected static void initNonpolymorphic(com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo object)
    {
        object.featureNodeId_ = "";
        object.propertyNodeId_ = "";
    }
    
    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo object, boolean blockByClass) throws IOException
    {
        // Only nested calls write the 2784 header; writeData passes false.
        if (blockByClass)
            outputStream.enterClass(2784);
        // Example: featureNodeId "" and propertyNodeId "p" outside export mode writes only the
        // second field; on reading, the first takes the else branch and becomes "".
        if (!"".equals(object.featureNodeId_) || outputStream.isExportMode())
        {
            outputStream.enterField(FEATURENODEID, 0, (byte) 7);
            outputStream.writeString(object.featureNodeId_);
            outputStream.exitField();
        }
        if (!"".equals(object.propertyNodeId_) || outputStream.isExportMode())
        {
            outputStream.enterField(PROPERTYNODEID, 1, (byte) 7);
            outputStream.writeString(object.propertyNodeId_);
            outputStream.exitField();
        }
        // Closes the fields section; unlike the message classes, nothing follows it for a base
        // class.
        outputStream.exitClass();
        // The extra exitClass is written only by the outermost call.
        if (!blockByClass)
            outputStream.exitClass();
    }

    
    /**
    * Deep compare of the contents of the object.
    *
    **/
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
    {
        // Identity gives true; otherwise the parent check must pass before both strings are
        // compared by value.
        if (this == other)
            return true;
        if (!super.deepEquals(other))
            return false;
        com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo o = (com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo)other;
        if (!featureNodeId_.equals(o.featureNodeId_))
            return false;
        if (!propertyNodeId_.equals(o.propertyNodeId_))
            return false;
        return true;
    }
    
    // ----  Subclasses for unknown messages

    public static final class Unknown2784 extends com.ixbetor.serialize.ui.collaboration.BTUiClientEditInfo
    {
        /**
         * Always true, which separates this subclass from the concrete BTUiClientEditInfo.
         */
        public final boolean isUnknownClass()
        {
            return true;
        }
    
        
        @Override
        public com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo.Unknown2784 clone()
        {
            // Creates an Unknown2784 so the copy keeps its unknown-class marker.
            try (com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo.Unknown2784 o = new com.ixbetor.serialize.ui.collaboration.gen.GBTUiClientEditInfo.Unknown2784();
                o.copyData(this);
                return o;
            }
        }

        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage other)
        {
            // treat every unknown instance as unique
            return this == other;
        }
    }
}
