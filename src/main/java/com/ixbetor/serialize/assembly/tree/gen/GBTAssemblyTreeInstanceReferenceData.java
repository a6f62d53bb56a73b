/*
 * Serializable reference data for an assembly-tree instance, holding five string ids (element,
 * microversion, document, version, configuration). The ids default to the empty string, and the
 * setters refuse null. writeDataNonpolymorphic emits each non-empty id, or every id in export
 * mode, in a fixed name and index order. readDataNonpolymorphic reads them back in the same order
 * and restores "" for any that are absent. clone, copyData and deepEquals treat the five ids as
 * the whole state, while the nested Unknown3879 reports itself as an unknown class and compares
 * equal only to itself.
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyTreeInstanceReferenceData extends BTAbstractSerializableMessage
{
    /**
     * Defaulting to "" rather than null lets deepEquals call equals directly and lets the writer
     * treat "" as the value it leaves out.
     */
    private String elementId_ = "";
    private String microversionId_ = "";
    private String documentId_ = "";
    private String versionId_ = "";
    private String configurationId_ = "";

    public static final int FIELD_INDEX_ELEMENTID = 15888384;
    public static final String ELEMENTID = "elementId";
    public static final int FIELD_INDEX_MICROVERSIONID = 15888385;
    public static final String MICROVERSIONID = "microversionId";
    public static final int FIELD_INDEX_DOCUMENTID = 15888386;
    public static final String DOCUMENTID = "documentId";
    public static final int FIELD_INDEX_VERSIONID = 15888387;
    public static final String VERSIONID = "versionId";
    public static final int FIELD_INDEX_CONFIGURATIONID = 15888388;
    public static final String CONFIGURATIONID = "configurationId";
    
    /**
     * Holds every entry of the parent's map plus the five id names, each mapped to itself, and
     * cannot be modified after static initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> namesMap = new HashMap<String, String>();
        namesMap.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(ELEMENTID, ELEMENTID);
        namesMap.put(VERSIONID, VERSIONID);
        namesMap.put(DOCUMENTID, DOCUMENTID);
        namesMap.put(CONFIGURATIONID, CONFIGURATIONID);
        namesMap.put(MICROVERSIONID, MICROVERSIONID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    public String getElementId()
    {
        return elementId_;
    }
    /**
     * Each setter throws NullPointerException on null, which keeps the non-null rule that
     * deepEquals depends on. It returns this cast to BTAssemblyTreeInstanceReferenceData for
     * chaining, so the object must be of that type.
     */
    public BTAssemblyTreeInstanceReferenceData setElementId(String elementId)
    {
        if (elementId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.elementId_ = elementId;
        return (BTAssemblyTreeInstanceReferenceData) this;
    }

    public String getMicroversionId()
    {
        return microversionId_;
    }
    public BTAssemblyTreeInstanceReferenceData setMicroversionId(String microversionId)
    {
        if (microversionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.microversionId_ = microversionId;
        return (BTAssemblyTreeInstanceReferenceData) this;
    }

    public String getDocumentId()
    {
        return documentId_;
    }
    public BTAssemblyTreeInstanceReferenceData setDocumentId(String documentId)
    {
        if (documentId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.documentId_ = documentId;
        return (BTAssemblyTreeInstanceReferenceData) this;
    }

    public String getVersionId()
    {
        return versionId_;
    }
    public BTAssemblyTreeInstanceReferenceData setVersionId(String versionId)
    {
        if (versionId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.versionId_ = versionId;
        return (BTAssemblyTreeInstanceReferenceData) this;
    }

    public String getConfigurationId()
    {
        return configurationId_;
    }
    public BTAssemblyTreeInstanceReferenceData setConfigurationId(String configurationId)
    {
        if (configurationId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.configurationId_ = configurationId;
        return (BTAssemblyTreeInstanceReferenceData) this;
    }


    @Override
    public BTAssemblyTreeInstanceReferenceData clone()
    {
        // The serializing construction mode is a try-with-resources resource, so it is closed when
        // the block exits, even if copyData throws. The new object is always a plain
        // BTAssemblyTreeInstanceReferenceData, which is why Unknown3879 overrides clone to keep
        // its own type.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            final BTAssemblyTreeInstanceReferenceData newObject = new BTAssemblyTreeInstanceReferenceData();
            newObject.copyData(this);
            return newObject;
        }
    }

    @Override
    public void copyData(BTSerializableMessage message)
    {
        // Strings are immutable, so copying the references gives an independent copy; message must
        // be a GBTAssemblyTreeInstanceReferenceData or the cast throws.
        final GBTAssemblyTreeInstanceReferenceData other = (GBTAssemblyTreeInstanceReferenceData)message;
        this.elementId_ = other.elementId_;
        this.microversionId_ = other.microversionId_;
        this.documentId_ = other.documentId_;
        this.versionId_ = other.versionId_;
        this.configurationId_ = other.configurationId_;
    }

    /**
     * @param inStream stream to read data from
     */
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // Own fields come first. The writer emits no base-class section for this class, so with
        // flexible base classes every section found afterwards is skipped until enterClass returns
        // 0.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            int classId;
            while ((classId = inStream.enterClass()) != 0)
            {
                switch (classId) 
                {
                    default: inStream.exitClass();
                }
            }

        }
    }

        protected static void readDataNonpolymorphic(BTInputStream inStream, GBTAssemblyTreeInstanceReferenceData m) throws IOException
    {
        // Each id is read with the same name, index (0 to 4) and type code the writer uses; a
        // missing field means the writer omitted an empty string, so "" is restored.
        if (inStream.enterField(ELEMENTID, 0, (byte) 7)) {
            m.elementId_ = inStream.readString();
            inStream.exitField();
        } else
            m.elementId_ = "";

        if (inStream.enterField(MICROVERSIONID, 1, (byte) 7)) {
            m.microversionId_ = inStream.readString();
            inStream.exitField();
        } else
            m.microversionId_ = "";

        if (inStream.enterField(DOCUMENTID, 2, (byte) 7)) {
            m.documentId_ = inStream.readString();
            inStream.exitField();
        } else
            m.documentId_ = "";

        if (inStream.enterField(VERSIONID, 3, (byte) 7)) {
            m.versionId_ = inStream.readString();
            inStream.exitField();
        } else
            m.versionId_ = "";

        if (inStream.enterField(CONFIGURATIONID, 4, (byte) 7)) {
            m.configurationId_ = inStream.readString();
            inStream.exitField();
        } else
            m.configurationId_ = "";
        // Closes this class's section, pairing with the exitClass after the last field in
        // writeDataNonpolymorphic.
        inStream.exitClass();
    }

    /**
     * Sets the same empty defaults that the field initializers and the reader use.
     */
    protected static void initNonpolymorphic(GBTAssemblyTreeInstanceReferenceData m)
    {
        m.elementId_ = "";
        m.microversionId_ = "";
        m.documentId_ = "";
        m.versionId_ = "";
        m.configurationId_ = "";
    }
    

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTAssemblyTreeInstanceReferenceData m, boolean superClass) throws IOException
    {
        if (superClass) {
            // Section 3879 is opened only when this is written as the base of a subclass; the same
            // number appears in the name Unknown3879.
            outStream.enterClass(3879);
        }
        // Empty ids are left out outside export mode. For example, with only documentId set, a
        // normal write emits one field and the reader fills the other four with "".
        if (!"".equals(m.elementId_) || outStream.isExportMode())
        {
            outStream.enterField(ELEMENTID, 0, (byte) 7);
            outStream.writeString(m.elementId_);
            outStream.exitField();
        }
        if (!"".equals(m.microversionId_) || outStream.isExportMode())
        {
            outStream.enterField(MICROVERSIONID, 1, (byte) 7);
            outStream.writeString(m.microversionId_);
            outStream.exitField();
        }
        if (!"".equals(m.documentId_) || outStream.isExportMode())
        {
            outStream.enterField(DOCUMENTID, 2, (byte) 7);
            outStream.writeString(m.documentId_);
            outStream.exitField();
        }
        if (!"".equals(m.versionId_) || outStream.isExportMode())
        {
            outStream.enterField(VERSIONID, 3, (byte) 7);
            outStream.writeString(m.versionId_);
            outStream.exitField();
        }
        if (!"".equals(m.configurationId_) || outStream.isExportMode())
        {
            outStream.enterField(CONFIGURATIONID, 4, (byte) 7);
            outStream.writeString(m.configurationId_);
            outStream.exitField();
        }
        outStream.exitClass();
        
        // No base-class data follows here, unlike the instance-base writer; the extra exitClass is
        // made only when superClass is false.
        if (!superClass) {
            outStream.exitClass();
        }
    }

    /** 
     * Compares this message to another message and returns true only if all fields of the two messages match.
     * Differs from equals() because it checks for deep equals with the other message, not object identity.
     * **/
    @Override
    public boolean deepEquals(BTSerializableMessage message)
    {
        if (this == message) {
            return true;
        }

        if (!super.deepEquals(message)) {
            return false;
        }
        final GBTAssemblyTreeInstanceReferenceData otherCasted = (GBTAssemblyTreeInstanceReferenceData)message;

        // Ids are compared in field order, and the first mismatch returns false; equals is
        // case-sensitive, so ids that differ only in case are unequal.
        if (!elementId_.equals(otherCasted.elementId_)) {
            return false;
        }
        if (!microversionId_.equals(otherCasted.microversionId_)) {
            return false;
        }
        if (!documentId_.equals(otherCasted.documentId_)) {
            return false;
        }
        if (!versionId_.equals(otherCasted.versionId_)) {
            return false;
        }
        if (!configurationId_.equals(otherCasted.configurationId_)) {
            return false;
        }
        return true;
    }

    /**
     * Inherits the five ids and their serialization but reports isUnknownClass as true. Its clone
     * keeps the Unknown3879 type, yet deepEquals uses identity, so even a fresh clone is never
     * deep-equal to its source.
     */
    public static final class Unknown3879 extends BTAssemblyTreeInstanceReferenceData
    {
        @Override
        public Unknown3879 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                final Unknown3879 newObject = new Unknown3879();
                newObject.copyData(this);
                return newObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message)
        {
            return message == this;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
