package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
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
 * Adds versionId and locked on top of the criteria base. 1737 is the tag other readers match to
 * call this class's reader.
 */
@SuppressWarnings("all")
public abstract class GBTChangeReferenceMatchVersion extends BTChangeReferenceMatchCriteria
{
    /**
     * An immutable mapping of field names for fields contained in this class to the name
     * used to refer to that field in an export.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<>();
        map.putAll(BTChangeReferenceMatchCriteria.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put("versionId", "versionId");
        map.put("locked", "locked");
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /** The constant string that is used in the export for refering to the field versionId. */
    public static final String VERSIONID = "versionId";
    
    /**
     * Starts as "" and the setter rejects null, so writeData and deepEquals use it without a null
     * check.
     */
    private String versionId_ = "";
    
    /** The constant id used inside a binary export to refer to the field versionId. */
    public static final int FIELD_INDEX_VERSIONID = 7114752;
    
    /**
     * Gets the value of versionId
     * @return Non-null.
     */
    public String getVersionId()
    {
        return versionId_;
    }
    
    /**
     * Sets the value of versionId
     * @param versionId Must be non-null.
     * @return <code>this</code>
     */
    public BTChangeReferenceMatchVersion setVersionId(String versionId)
    {
        // Null is rejected before assignment, so a failed call leaves the previous value in place.
        if (versionId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        versionId_ = versionId;
        // The cast succeeds only when the runtime object is a BTChangeReferenceMatchVersion or one
        // of its subclasses.
        return (BTChangeReferenceMatchVersion)this;
    }
    
    /** The constant string that is used in the export for refering to the field locked. */
    public static final String LOCKED = "locked";
    
    /**
     * false is the value the writer omits and the reader restores when the field is absent.
     */
    private boolean locked_ = false;
    
    /** The constant id used inside a binary export to refer to the field locked. */
    public static final int FIELD_INDEX_LOCKED = 7114753;
    
    /**
     * Gets the value of locked
     * @return True if locked is true.
     */
    public boolean getLocked()
    {
        return locked_;
    }
    
    /**
     * Sets the value of locked
     * @param locked Must be true if locked is true.
     * @return <code>this</code>
     */
    public BTChangeReferenceMatchVersion setLocked(boolean locked)
    {
        locked_ = locked;
        return (BTChangeReferenceMatchVersion)this;
    }
    
    /**
     * 
     * @param documentId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchVersion setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTChangeReferenceMatchVersion)this;
    }
    
    /**
     * 
     * @param elementId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchVersion setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTChangeReferenceMatchVersion)this;
    }
    
    /**
     * Iterates the values of this class and returns a deep copy of them.
     */
    @Override
    public BTChangeReferenceMatchVersion clone()
    {
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            BTChangeReferenceMatchVersion o = new BTChangeReferenceMatchVersion();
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
        GBTChangeReferenceMatchVersion o = (GBTChangeReferenceMatchVersion)otherMessage;
        // Strings are immutable and booleans are copied by value, so the copy shares no mutable
        // state for these fields.
        versionId_ = o.versionId_;
        locked_ = o.locked_;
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
            boolean isGBTChangeReferenceMatchCriteria = false;
            // Index 1188 fills the criteria part, and any other base index is skipped with
            // exitClass.
            for (int baseMessageIndex = in.enterClass(); baseMessageIndex != 0; baseMessageIndex = in.enterClass())
            {
                switch (baseMessageIndex)
                {
                    case 1188 : GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(in, this);
                        isGBTChangeReferenceMatchCriteria = true;
                        break;
                    default : in.exitClass();
                        break;
                }
            }
            // When the criteria section is absent, that part is initialized rather than read.
            if (!isGBTChangeReferenceMatchCriteria) GBTChangeReferenceMatchCriteria.initNonpolymorphic(this);
        }
        else
        {
            GBTChangeReferenceMatchCriteria.readDataNonpolymorphic(in, this);
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTChangeReferenceMatchVersion o) throws IOException
    {
        if (in.enterField(VERSIONID, 0, (byte) 7))
        {
            o.versionId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.versionId_ = "";
        }
        // The boolean field uses type code 0 both here and in the writer, and these two must stay
        // equal.
        if (in.enterField(LOCKED, 1, (byte) 0))
        {
            o.locked_ = in.readBoolean();
            in.exitField();
        }
        else
        {
            // An absent field means false, the value the writer leaves out.
            o.locked_ = false;
        }
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTChangeReferenceMatchVersion o)
    {
        o.versionId_ = "";
        o.locked_ = false;
    }
    
    /**
     * This function serializes this class into the provided outputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTChangeReferenceMatchVersion o, boolean isSuperClass) throws IOException
    {
        // Revision's readData matches tag 1737 to run this class's reader.
        if (isSuperClass) out.enterClass(1737);
        if (!"".equals(o.versionId_) || out.isExportMode())
        {
            out.enterField(VERSIONID, 0, (byte) 7);
            out.writeString(o.versionId_);
            out.exitField();
        }
        // locked is written only when it is true or in export mode. A false value is left for the
        // reader's default.
        if (o.locked_ || out.isExportMode())
        {
            out.enterField(LOCKED, 1, (byte) 0);
            out.writeBoolean(o.locked_);
            out.exitField();
        }
        // Closes this section before the criteria base, the same order readData follows.
        out.exitClass();
        GBTChangeReferenceMatchCriteria.writeDataNonpolymorphic(out, o, true);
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
        
        GBTChangeReferenceMatchVersion o = (GBTChangeReferenceMatchVersion)otherMessage;
        if (!versionId_.equals(o.versionId_))
        {
            return false;
        }
        // Primitive comparison. Together with the check on versionId above, both fields must match
        // for equality.
        if (locked_ != o.locked_)
        {
            return false;
        }
        return true;
    }
    
    public static final class Unknown1737 extends BTChangeReferenceMatchVersion
    {
        @Override
        public Unknown1737 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                Unknown1737 o = new Unknown1737();
                o.copyData(this);
                return o;
            }
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Unknown instances equal only themselves.
            return this == other;
        }
    }
}
