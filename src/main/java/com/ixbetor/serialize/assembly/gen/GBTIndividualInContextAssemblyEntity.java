/*
 * Describes one entity in an in-context assembly through seven fields: three strings, an optional
 * polymorphic query, an entity type enum, a body type enum and a list of strings. It carries them
 * through cloning, copying, stream reading and writing, deep comparison and null checks. Setters
 * for the strings, enums and list reject null with NullPointerException, while the query may be
 * null. A string, list or query equal to its default is left out of normal writes and restored to
 * that default when a read finds it missing, whereas export mode writes every field. Enums are
 * written as ordinals, with -1 for UNKNOWN, or as names in export mode.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable object of type BTIndividualInContextAssemblyEntity.
 *
 */
public abstract class GBTIndividualInContextAssemblyEntity extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    /**
     * Each name is a stream field key and, through the map below, its own export name; field
     * numbers 0, 1 and 7 to 11 pair with these names in both the reader and the writer.
     */
    public static final String INCONTEXTASSEMBLYNODEID = "inContextAssemblyNodeId";
    public static final String ENTITYQUERY = "entityQuery";
    public static final String ENTITYTYPE = "entityType";
    public static final String BODYTYPE = "bodyType";
    public static final String SECONDARYQUERYLISTNODEID = "secondaryQueryListNodeId";
    public static final String SECONDARYDETERMINISTICIDS = "secondaryDeterministicIds";
    public static final String EDITINGQUERYLISTID = "editingQueryListId";
    
    public static final int FIELD_INDEX_INCONTEXTASSEMBLYNODEID = 0x8A2000;
    public static final int FIELD_INDEX_ENTITYQUERY = 0x8A2001;
    public static final int FIELD_INDEX_ENTITYTYPE = 0x8A2007;
    public static final int FIELD_INDEX_BODYTYPE = 0x8A2008;
    public static final int FIELD_INDEX_SECONDARYQUERYLISTNODEID = 0x8A2009;
    public static final int FIELD_INDEX_SECONDARYDETERMINISTICIDS = 0x8A200A;
    public static final int FIELD_INDEX_EDITINGQUERYLISTID = 0x8A200B;
    
    /**
     * Built once in the static block from the parent's map plus this type's seven names, and
     * read-only afterwards.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    
    // Fields
    private String inContextAssemblyNodeId_ = "";
    /**
     * The only field allowed to be null; null means no query and is left out of normal writes.
     */
    private com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase entityQuery_ = null;
    /**
     * VERTEX and SOLID are also what reads fall back on when the field is missing. Unlike the
     * strings, a non-null enum is written even when it equals its default.
     */
    private com.ixbetor.serialize.bsedit.gen.GBTEntityType entityType_ = com.ixbetor.serialize.bsedit.gen.GBTEntityType.VERTEX;
    private com.ixbetor.serialize.bsedit.gen.GBTBodyType bodyType_ = com.ixbetor.serialize.bsedit.gen.GBTBodyType.SOLID;
    private String secondaryQueryListNodeId_ = "";
    /**
     * Starts as an empty mutable list; the reader, copyData and the init method each install a
     * fresh list instead of clearing this one.
     */
    private java.util.List<String> secondaryDeterministicIds_ = new java.util.ArrayList<>();
    private String editingQueryListId_ = "";
    
    static
    {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(BODYTYPE, BODYTYPE);
        tempMap.put(EDITINGQUERYLISTID, EDITINGQUERYLISTID);
        tempMap.put(SECONDARYDETERMINISTICIDS, SECONDARYDETERMINISTICIDS);
        tempMap.put(ENTITYQUERY, ENTITYQUERY);
        tempMap.put(ENTITYTYPE, ENTITYTYPE);
        tempMap.put(INCONTEXTASSEMBLYNODEID, INCONTEXTASSEMBLYNODEID);
        tempMap.put(SECONDARYQUERYLISTNODEID, SECONDARYQUERYLISTNODEID);
        // Wrapping makes any later put call throw UnsupportedOperationException; the order of the
        // puts above does not matter.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
    
    // Accessors
    public String getInContextAssemblyNodeId()
    {
        return inContextAssemblyNodeId_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setInContextAssemblyNodeId(String inContextAssemblyNodeId)
    {
        // Null is rejected, so the later equals calls on this field in deepEquals cannot hit a
        // null receiver through this setter.
        if (inContextAssemblyNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        inContextAssemblyNodeId_ = inContextAssemblyNodeId;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    public com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase getEntityQuery()
    {
        return entityQuery_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setEntityQuery(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase entityQuery)
    {
        // No null check here: a null query is a valid state and is handled in copy, write,
        // comparison and verification.
        entityQuery_ = entityQuery;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    public com.ixbetor.serialize.bsedit.gen.GBTEntityType getEntityType()
    {
        return entityType_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setEntityType(com.ixbetor.serialize.bsedit.gen.GBTEntityType entityType)
    {
        if (entityType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        entityType_ = entityType;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    public com.ixbetor.serialize.bsedit.gen.GBTBodyType getBodyType()
    {
        return bodyType_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setBodyType(com.ixbetor.serialize.bsedit.gen.GBTBodyType bodyType)
    {
        if (bodyType == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        bodyType_ = bodyType;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    public String getSecondaryQueryListNodeId()
    {
        return secondaryQueryListNodeId_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setSecondaryQueryListNodeId(String secondaryQueryListNodeId)
    {
        if (secondaryQueryListNodeId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        secondaryQueryListNodeId_ = secondaryQueryListNodeId;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    public java.util.List<String> getSecondaryDeterministicIds()
    {
        // Returns the stored list itself, so changes made through it alter this object.
        return secondaryDeterministicIds_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setSecondaryDeterministicIds(java.util.List<String> secondaryDeterministicIds)
    {
        if (secondaryDeterministicIds == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        // Keeps the caller's list rather than a copy. Null elements are not rejected here; the
        // list is passed to verifyNoNullsInCollection in verifyNoNullsInCollections.
        secondaryDeterministicIds_ = secondaryDeterministicIds;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    public String getEditingQueryListId()
    {
        return editingQueryListId_;
    }
    
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity setEditingQueryListId(String editingQueryListId)
    {
        if (editingQueryListId == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        
        editingQueryListId_ = editingQueryListId;
        return (com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity)this;
    }
    
    
    @Override
    public com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity clone()
    {
        // The construction mode stays open for the whole clone and is closed by try-with-resources
        // even if copyData throws.
        try (BTConstructionMode curMode = BTConstructionMode.setSerializing())
        {
            com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity newObj = new com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity();
            newObj.copyData(this);
            return newObj;
        }
    }
    
    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // Only this class's fields are copied; the cast throws ClassCastException if msg is of
        // another type.
        GBTIndividualInContextAssemblyEntity m = (GBTIndividualInContextAssemblyEntity)msg;
        
        // Strings and enum constants are immutable, so sharing their references between the two
        // objects is enough.
        this.inContextAssemblyNodeId_ = m.inContextAssemblyNodeId_;
        if (m.entityQuery_ != null)
        {
            // A clone is stored rather than the source's own query reference.
            this.entityQuery_ = m.entityQuery_.clone();
        }
        else
        {
            this.entityQuery_ = null;
        }
        this.entityType_ = m.entityType_;
        this.bodyType_ = m.bodyType_;
        this.secondaryQueryListNodeId_ = m.secondaryQueryListNodeId_;
        // A new ArrayList with the same elements, so adding to or removing from one object's list
        // does not affect the other.
        this.secondaryDeterministicIds_ = new java.util.ArrayList<>(m.secondaryDeterministicIds_);
        this.editingQueryListId_ = m.editingQueryListId_;
    }
    
    // Serialization
    @Override
    public void readData(BTInputStream iStream) throws IOException
    {
        readDataNonpolymorphic(iStream, this);
        // This type reads no ancestor blocks; with flexible base classes, any further blocks are
        // closed with exitClass unread until enterClass returns 0.
        if (iStream.supportsFlexibleBaseClasses())
        {
            for (int enterResult = iStream.enterClass(); enterResult != 0; enterResult = iStream.enterClass())
            {
                switch (enterResult)
                {
                default:
                    iStream.exitClass();
                    break;
                }
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream iStream, GBTIndividualInContextAssemblyEntity m) throws IOException
    {
        // Each field follows the same pattern: read the field if enterField finds it, otherwise
        // assign the same default the writer leaves out.
        if (iStream.enterField(INCONTEXTASSEMBLYNODEID, 0, (byte) 7))
        {
            m.inContextAssemblyNodeId_ = iStream.readString();
            iStream.exitField();
        }
        else
        {
            m.inContextAssemblyNodeId_ = "";
        }
        if (iStream.enterField(ENTITYQUERY, 1, (byte) 11))
        {
            iStream.enterObject();
            m.entityQuery_ = iStream.readPolymorphic(com.ixbetor.serialize.assembly.BTMIndividualQueryWithOccurrenceBase.class, true);
            iStream.exitObject();
            iStream.exitField();
        }
        else
        {
            m.entityQuery_ = null;
        }
        // UNKNOWN is passed to readEnum as the fallback constant, matching the writer, which
        // writes -1 instead of an ordinal for UNKNOWN.
        if (iStream.enterField(ENTITYTYPE, 7, (byte) 3))
        {
            m.entityType_ = iStream.readEnum(com.ixbetor.serialize.bsedit.gen.GBTEntityType.values(), com.ixbetor.serialize.bsedit.gen.GBTEntityType.UNKNOWN, false);
            iStream.exitField();
        }
        else
        {
            m.entityType_ = com.ixbetor.serialize.bsedit.gen.GBTEntityType.VERTEX;
        }
        if (iStream.enterField(BODYTYPE, 8, (byte) 3))
        {
            m.bodyType_ = iStream.readEnum(com.ixbetor.serialize.bsedit.gen.GBTBodyType.values(), com.ixbetor.serialize.bsedit.gen.GBTBodyType.UNKNOWN, false);
            iStream.exitField();
        }
        else
        {
            m.bodyType_ = com.ixbetor.serialize.bsedit.gen.GBTBodyType.SOLID;
        }
        if (iStream.enterField(SECONDARYQUERYLISTNODEID, 9, (byte) 7))
        {
            m.secondaryQueryListNodeId_ = iStream.readString();
            iStream.exitField();
        }
        else
        {
            m.secondaryQueryListNodeId_ = "";
        }
        if (iStream.enterField(SECONDARYDETERMINISTICIDS, 10, (byte) 9))
        {
            // The size from enterArray sets both the list capacity and the loop count; a size of 0
            // gives an empty list.
            int size = iStream.enterArray();
            java.util.List<String> tList = new java.util.ArrayList<>(size);
            for (int i = 0; i < size; ++i)
            {
                tList.add(iStream.readString());
            }
            // The list is assigned only after every element has been read, so an IOException
            // partway through leaves the earlier list in place.
            m.secondaryDeterministicIds_ = tList;
            iStream.exitArray();
            iStream.exitField();
        }
        else
        {
            // A fresh list, so it is never shared with another object.
            m.secondaryDeterministicIds_ = new java.util.ArrayList<>();
        }
        if (iStream.enterField(EDITINGQUERYLISTID, 11, (byte) 7))
        {
            m.editingQueryListId_ = iStream.readString();
            iStream.exitField();
        }
        else
        {
            m.editingQueryListId_ = "";
        }
        // Closes this class's block whether or not any field was present.
        iStream.exitClass();
    }
    
    protected static void initNonpolymorphic(GBTIndividualInContextAssemblyEntity m)
    {
        // These match the field initializers and the missing-field branches of the reader.
        m.inContextAssemblyNodeId_ = "";
        m.entityQuery_ = null;
        m.entityType_ = com.ixbetor.serialize.bsedit.gen.GBTEntityType.VERTEX;
        m.bodyType_ = com.ixbetor.serialize.bsedit.gen.GBTBodyType.SOLID;
        m.secondaryQueryListNodeId_ = "";
        m.secondaryDeterministicIds_ = new java.util.ArrayList<>();
        m.editingQueryListId_ = "";
    }
    
    @Override
    public void writeData(BTOutputStream oStream) throws IOException
    {
        writeDataNonpolymorphic(oStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream oStream, GBTIndividualInContextAssemblyEntity m, boolean isBaseClass) throws IOException
    {
        if (isBaseClass)
        {
            // Only when written as the ancestor of a subclass does this class open its own block.
            oStream.enterClass(2210);
        }
        
        // Outside export mode an empty string is omitted, and the reader turns the missing field
        // back into an empty string, so the value survives the round trip.
        if (!"".equals(m.inContextAssemblyNodeId_) || oStream.isExportMode())
        {
            oStream.enterField(INCONTEXTASSEMBLYNODEID, 0, (byte) 7);
            oStream.writeString(m.inContextAssemblyNodeId_);
            oStream.exitField();
        }
        if (m.entityQuery_ != null || oStream.isExportMode())
        {
            oStream.enterField(ENTITYQUERY, 1, (byte) 11);
            oStream.enterObject(true);
            oStream.writePolymorphic(m.entityQuery_);
            oStream.exitObject();
            oStream.exitField();
        }
        // The setters reject null, so apart from a null copied in by other means this branch
        // always writes the enum.
        if (m.entityType_ != null || oStream.isExportMode())
        {
            oStream.enterField(ENTITYTYPE, 7, (byte) 3);
            // For example, a constant with ordinal 2 is written as 2 and UNKNOWN as -1; in export
            // mode the name is written instead, such as "UNKNOWN".
            if (!oStream.isExportMode())
                oStream.writeInt32((m.entityType_ == com.ixbetor.serialize.bsedit.gen.GBTEntityType.UNKNOWN) ? -1 : m.entityType_.ordinal());
            else
                oStream.writeString((m.entityType_ == com.ixbetor.serialize.bsedit.gen.GBTEntityType.UNKNOWN) ? "UNKNOWN" : m.entityType_.name());
            oStream.exitField();
        }
        if (m.bodyType_ != null || oStream.isExportMode())
        {
            oStream.enterField(BODYTYPE, 8, (byte) 3);
            if (!oStream.isExportMode())
                oStream.writeInt32((m.bodyType_ == com.ixbetor.serialize.bsedit.gen.GBTBodyType.UNKNOWN) ? -1 : m.bodyType_.ordinal());
            else
                oStream.writeString((m.bodyType_ == com.ixbetor.serialize.bsedit.gen.GBTBodyType.UNKNOWN) ? "UNKNOWN" : m.bodyType_.name());
            oStream.exitField();
        }
        if (!"".equals(m.secondaryQueryListNodeId_) || oStream.isExportMode())
        {
            oStream.enterField(SECONDARYQUERYLISTNODEID, 9, (byte) 7);
            oStream.writeString(m.secondaryQueryListNodeId_);
            oStream.exitField();
        }
        // An empty list is omitted outside export mode and reads back as a new empty list.
        if ((m.secondaryDeterministicIds_ != null && !m.secondaryDeterministicIds_.isEmpty()) || oStream.isExportMode())
        {
            oStream.enterField(SECONDARYDETERMINISTICIDS, 10, (byte) 9);
            // The element count is written before the elements, which is the size the reader gets
            // back from enterArray.
            oStream.enterArray(m.secondaryDeterministicIds_.size());
            for (int i = 0; i < m.secondaryDeterministicIds_.size(); ++i)
            {
                oStream.writeString(m.secondaryDeterministicIds_.get(i));
            }
            oStream.exitArray();
            oStream.exitField();
        }
        if (!"".equals(m.editingQueryListId_) || oStream.isExportMode())
        {
            oStream.enterField(EDITINGQUERYLISTID, 11, (byte) 7);
            oStream.writeString(m.editingQueryListId_);
            oStream.exitField();
        }
        
        // Closes this class's fields; the top-level call also issues the second exitClass below,
        // which pairs with the class the stream already has open.
        oStream.exitClass();
        if (!isBaseClass)
        {
            oStream.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage writeOther)
    {
        if (this == writeOther)
            return true;
        // Parent fields are compared first; the cast below then assumes writeOther is of this
        // type.
        if (!super.deepEquals(writeOther))
            return false;
        GBTIndividualInContextAssemblyEntity other = (GBTIndividualInContextAssemblyEntity)writeOther;
        if (!inContextAssemblyNodeId_.equals(other.inContextAssemblyNodeId_))
            return false;
        // Two null queries count as equal and a null on one side only does not; otherwise the
        // comparison is handed to the query's deepEquals.
        if (entityQuery_ == null)
        {
            if (other.entityQuery_ != null)
                return false;
        }
        else if (!entityQuery_.deepEquals(other.entityQuery_))
            return false;
        
        // Comparing enum constants with != is exact, since each constant is a single instance.
        if (entityType_ != other.entityType_)
            return false;
        
        if (bodyType_ != other.bodyType_)
            return false;
        
        if (!secondaryQueryListNodeId_.equals(other.secondaryQueryListNodeId_))
            return false;
        // List equality means the same size and equal strings in the same order, so ["a","b"] and
        // ["b","a"] differ.
        if (!secondaryDeterministicIds_.equals(other.secondaryDeterministicIds_))
            return false;
        if (!editingQueryListId_.equals(other.editingQueryListId_))
            return false;
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // A null query is skipped rather than checked.
        if (getEntityQuery() != null) getEntityQuery().verifyNoNullsInCollections();
        verifyNoNullsInCollection(secondaryDeterministicIds_, SECONDARYDETERMINISTICIDS);
    }
    
    /**
     * Clones into the same nested type and reports itself as unknown. Because deepEquals checks
     * identity only, two such objects with equal fields still compare unequal.
     */
    public static final class Unknown2210 extends com.ixbetor.serialize.assembly.BTIndividualInContextAssemblyEntity
    {
        @Override
        public com.ixbetor.serialize.assembly.gen.GBTIndividualInContextAssemblyEntity.Unknown2210 clone()
        {
            try (BTConstructionMode curMode = BTConstructionMode.setSerializing())
            {
                com.ixbetor.serialize.assembly.gen.GBTIndividualInContextAssemblyEntity.Unknown2210 newObj = new com.ixbetor.serialize.assembly.gen.GBTIndividualInContextAssemblyEntity.Unknown2210();
                newObj.copyData(this);
                return newObj;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
}
