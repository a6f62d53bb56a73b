package com.ixbetor.serialize.ui.externalreference.gen;

import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchCriteria;
import com.ixbetor.serialize.ui.externalreference.BTChangeReferenceMatchWorkspace;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds workspaceId on top of the criteria base. Writes go from this class to criteria, and reads
 * take them in the same order.
 */
@SuppressWarnings("all")
public abstract class GBTChangeReferenceMatchWorkspace extends BTChangeReferenceMatchCriteria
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
        // An entry added after putAll replaces any parent entry with the same key.
        map.put("workspaceId", "workspaceId");
        
        // The local map is not kept, so the unmodifiable view is the only way to reach it.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }
    
    /** The constant string that is used in the export for refering to the field workspaceId. */
    public static final String WORKSPACEID = "workspaceId";
    
    /**
     * Starts as "" and the setter rejects null, so writeData and deepEquals use it without a null
     * check.
     */
    private String workspaceId_ = "";
    
    /** The constant id used inside a binary export to refer to the field workspaceId. */
    public static final int FIELD_INDEX_WORKSPACEID = 12054528;
    
    /**
     * Gets the value of workspaceId
     * @return Non-null.
     */
    public String getWorkspaceId()
    {
        return workspaceId_;
    }
    
    /**
     * Sets the value of workspaceId
     * @param workspaceId Must be non-null.
     * @return <code>this</code>
     */
    public BTChangeReferenceMatchWorkspace setWorkspaceId(String workspaceId)
    {
        // Null is rejected before assignment, so a failed call keeps the previous value.
        if (workspaceId == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        workspaceId_ = workspaceId;
        // The cast succeeds only when the runtime object is a BTChangeReferenceMatchWorkspace or
        // one of its subclasses.
        return (BTChangeReferenceMatchWorkspace)this;
    }
    
    /**
     * 
     * @param documentId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchWorkspace setDocumentId(String documentId)
    {
        super.setDocumentId(documentId);
        return (BTChangeReferenceMatchWorkspace)this;
    }
    
    /**
     * 
     * @param elementId  Must be non-null
     * @returns  <code>this</code>
     */
    @Override
    public BTChangeReferenceMatchWorkspace setElementId(String elementId)
    {
        super.setElementId(elementId);
        return (BTChangeReferenceMatchWorkspace)this;
    }
    
    /**
     * Iterates the values of this class and returns a deep copy of them.
     */
    @Override
    public BTChangeReferenceMatchWorkspace clone()
    {
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            // The copy is always the concrete BTChangeReferenceMatchWorkspace type. Unknown2943
            // overrides clone to keep its own type.
            BTChangeReferenceMatchWorkspace o = new BTChangeReferenceMatchWorkspace();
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
        GBTChangeReferenceMatchWorkspace o = (GBTChangeReferenceMatchWorkspace)otherMessage;
        // Strings are immutable, so sharing the reference yields an independent copy.
        workspaceId_ = o.workspaceId_;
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
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTChangeReferenceMatchWorkspace o) throws IOException
    {
        // An absent field reads as "", the value the writer omits outside export mode, so an empty
        // id round-trips. The name, index and type code must match the writer.
        if (in.enterField(WORKSPACEID, 0, (byte) 7))
        {
            o.workspaceId_ = in.readString();
            in.exitField();
        }
        else
        {
            o.workspaceId_ = "";
        }
        in.exitClass();
    }
    protected static void initNonpolymorphic(GBTChangeReferenceMatchWorkspace o)
    {
        o.workspaceId_ = "";
    }
    
    /**
     * This function serializes this class into the provided outputStream.
     */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTChangeReferenceMatchWorkspace o, boolean isSuperClass) throws IOException
    {
        // 2943 tags this section only when a subclass writes it as a base.
        if (isSuperClass) out.enterClass(2943);
        if (!"".equals(o.workspaceId_) || out.isExportMode())
        {
            out.enterField(WORKSPACEID, 0, (byte) 7);
            out.writeString(o.workspaceId_);
            out.exitField();
        }
        // Closes this section before the criteria base is written, which is the order readData
        // expects.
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
        
        GBTChangeReferenceMatchWorkspace o = (GBTChangeReferenceMatchWorkspace)otherMessage;
        // Both values are non-null under the setter rule.
        if (!workspaceId_.equals(o.workspaceId_))
        {
            return false;
        }
        return true;
    }
    
    public static final class Unknown2943 extends BTChangeReferenceMatchWorkspace
    {
        @Override
        public Unknown2943 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                Unknown2943 o = new Unknown2943();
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
