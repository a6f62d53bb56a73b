package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchRevision;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchVersion;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds partNumber and revision on top of the version criteria. The write chain runs from this
 * class to version to criteria, and reads must follow the same order.
 */
@SuppressWarnings("all")
public abstract class GBTChangeReferenceMatchRevision extends BTChangeReferenceMatchVersion
{
    /**
     * An immutable mapping of field names for fields contained in this class to the name
     * used to refer to that field in an export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTChangeReferenceMatchVersion.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        // Entries added after putAll overwrite any parent entry with the same key.
        map.put("partNumber", "partNumber");
        map.put("revision", "revision");
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /** The constant string that is used in the export for refering to the field partNumber. */
    public static final String PARTNUMBER = "partNumber";
    
    /**
     * Starts as "" and the setter rejects null, so getters, writeData and deepEquals call methods
     * on it without a null check.
     */
    private String partNumber_ = "";
    
    /** The constant id used inside a binary export to refer to the field partNumber. */
    public static final int FIELD_INDEX_PARTNUMBER = 8683520;
    
    /**
     * Gets the value of partNumber
     * @return Non-null.
     */
    public String getPartNumber()
    {
        return partNumber_;
    }
    
    /**
     * Sets the value of partNumber
     * @param partNumber Must be non-null.
     * @return <code>this</code>
     */
    public BTChangeReferenceMatchRevision setPartNumber(String partNumber)
    {
        // Null is rejected before assignment, so a failed call leaves the previous value in place.
        if (partNumber == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        partNumber_ = partNumber;
        // The cast succeeds only when the runtime object is a BTChangeReferenceMatchRevision or
        // one of its subclasses.
        return (BTChangeReferenceMatchRevision)this;
    }
    
    /** The constant string that is used in the export for refering to the field revision. */
    public static final String REVISION = "revision";
    
    private String revision_ = "";
    
    /** The constant id used inside a binary export to refer to the field revision. */
    public static final int FIELD_INDEX_REVISION = 8683521;
    
    /**
     * Gets the value of revision
     * @return Non-null.
     */
    public String getRevision()
    {
        return revision_;
    }
    
    /**
     * Sets the value of revision
     * @param revision Must be non-null.
     * @return <code>this</code>
     */
    public BTChangeReferenceMatchRevision setRevision(String revision)
    {
        if (revision == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        revision_ = revision;
        return (BTChangeReferenceMatchRevision)this;
    }
    
    /**
     * 
     * @param versionId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchRevision setVersionId(String versionId)
    {
        super.setVersionId(versionId);
        return (BTChangeReferenceMatchRevision)this;
    }
    
    /**
     * 
     * @param locked  
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchRevision setLocked(boolean locked)
    {
        super.setLocked(locked);
        return (BTChangeReferenceMatchRevision)this;
    }
    
    /**
     * 
     * @param documentId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchRevision setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTChangeReferenceMatchRevision)this;
    }
    
    /**
     * 
     * @param elementId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchRevision setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTChangeReferenceMatchRevision)this;
    }
    
    /**
     * Iterates the values of this class and returns a deep copy of them.
     */
    @Override
    public BTChangeReferenceMatchRevision clone()
    {
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTChangeReferenceMatchRevision o = new BTChangeReferenceMatchRevision();
            o.copyData(this);
            return o;
        }
    }
    
    /**
     * Iterates over the otherMessage and replaces the contents of <code>this</code>
     * with the contents of the otherMessage.
     */
    @Override
    @SuppressWarnings("unused")
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException when otherMessage is not of this type. The superclass fields
        // have already been copied by then.
        GBTChangeReferenceMatchRevision o = (GBTChangeReferenceMatchRevision)otherMessage;
        // Strings are immutable, so sharing the references gives an independent copy.
        partNumber_ = o.partNumber_;
        revision_ = o.revision_;
    }
    
    /**
     * This function deserializes data into this class.
     */
    @Override
    @SuppressWarnings("unused")
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);
        if (in.supportsFlexibleBaseClasses()) 
        {
            boolean isGBTChangeReferenceMatchVersion = false;
            boolean isGBTChangeReferenceMatchCriteria = false;
            // Base sections may arrive in any order. Index 1188 fills the criteria part, 1737
            // fills the version part, and others are skipped.
            for (int baseMessageIndex = in.enterClass(); baseMessageIndex != 0; baseMessageIndex = in.enterClass())
            {
                switch (baseMessageIndex)
                {
                    case 1188 : GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(in, this);
                        isGBTChangeReferenceMatchCriteria = true;
                        break;
                    case 1737 : GBTChangeReferenceMatchVersion.readDataNonpolymorphic(in, this);
                        isGBTChangeReferenceMatchVersion = true;
                        break;
                    default : in.exitClass();
                        break;
                }
            }
            // Each missing base is initialized on its own, so a stream holding only one of the two
            // still leaves the other with defaults.
            if (!isGBTChangeReferenceMatchVersion) GBTChangeReferenceMatchVersion.initNonpolymorphic(this);
            if (!isGBTChangeReferenceMatchCriteria) GBTChangeReferenceMatchCriteria.initNonpolymorphic(this);
        }
        else
        {
            // Without flexible bases, the order is fixed as version then criteria, mirroring the
            // write chain. Swapping these two calls would misread the stream.
            GBTChangeReferenceMatchVersion.readDataNonpolymorphic(in, this);
            GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTChangeReferenceMatchRevision o) throws IOException
    {
        // An absent field reads as "", the same value the writer omits, so an empty string
        // round-trips. The name, index and type code must match those used in
        // writeDataNonpolymorphic.
        if (in.enterField(PARTNUMBER, 0, (byte) 7))
        {
            o.partNumber_ = in.readString();
            in.exitField();
        }
        else
        {
            o.partNumber_ = "";
        }
        if (in.enterField(REVISION, 1, (byte) 7))
        {
            o.revision_ = in.readString();
            in.exitField();
        }
        else
        {
            o.revision_ = "";
        }
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTChangeReferenceMatchRevision o)
    {
        o.partNumber_ = "";
        o.revision_ = "";
    }
    
    /**
     * This function serializes this class into the provided outputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTChangeReferenceMatchRevision o, boolean isSuperClass) throws IOException
    {
        // 2120 tags this section when a subclass writes it as a base.
        if (isSuperClass) out.enterClass(2120);
        // Empty strings are skipped unless in export mode, where every field is written.
        if (!"".equals(o.partNumber_) || out.isExportMode())
        {
            out.enterField(PARTNUMBER, 0, (byte) 7);
            out.writeString(o.partNumber_);
            out.exitField();
        }
        if (!"".equals(o.revision_) || out.isExportMode())
        {
            out.enterField(REVISION, 1, (byte) 7);
            out.writeString(o.revision_);
            out.exitField();
        }
        // Closes this class's section before the version base is written, matching the order in
        // which readData reads them.
        out.exitClass();
        GBTChangeReferenceMatchVersion.writeDataNonpolymorphic(out, o, true);
        if (!isSuperClass) out.exitClass();
    }
    
    /**
     * Iterates this classes data and the argument otherMessage determines if the
     * data in <code>this</code> is equals to the data of the argument otherMessage.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) return true;
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        GBTChangeReferenceMatchRevision o = (GBTChangeReferenceMatchRevision)otherMessage;
        // Both values are non-null under the setter rule, so equals is called directly.
        if (!partNumber_.equals(o.partNumber_))
        {
            return false;
        }
        if (!revision_.equals(o.revision_))
        {
            return false;
        }
        return true;
    }
    
    public static final class Unknown2120 extends BTChangeReferenceMatchRevision
    {
        @Override
        public Unknown2120 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                Unknown2120 o = new Unknown2120();
                o.copyData(this);
                return o;
            }
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown instances equal only themselves, even when their fields match.
            return this == other;
        }
    }
}
