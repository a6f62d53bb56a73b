/*
 * Holds a query for insertable items: target and source element id strings, plus an optional
 * filter and document microversion id on top of the fields of BTUiContainerMessage. String fields
 * reject null and default to "", while the two nested objects may be null and default to null.
 * writeDataNonpolymorphic writes its own fields, then hands off to GBTUiContainerMessage to write
 * the base fields as a base part. readData reads its own fields first, then the base fields,
 * either directly or from the class section with id 298, and resets the base to defaults if no
 * such section appears. copyData copies the base first, then clones the nested objects. The nested
 * Unknown1127 class marks instances of an unrecognized class id and compares only by identity.
 */
package com.ixbetor.serialize.ui.document.gen;

import com.ixbetor.serialize.ui.document.BTUiQueryInsertables;

@SuppressWarnings("unused")
public abstract class GBTUiQueryInsertables extends com.ixbetor.serialize.category.BTUiContainerMessage
{
    /**
     * Export names for this class's four fields, merged over the base class's map and frozen as
     * read-only.
     */
    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    public static final java.lang.String TARGETELEMENTID = "targetElementId";
    private java.lang.String targetElementId_;
    public static final java.lang.String FILTER = "filter";
    private com.ixbetor.serialize.bsedit.BTInsertablesFilter filter_;
    public static final java.lang.String SOURCEELEMENTID = "sourceElementId";
    private java.lang.String sourceElementId_;
    public static final java.lang.String DOCUMENTMICROVERSIONID = "documentMicroversionId";
    private com.ixbetor.serialize.document.BTMicroversionId documentMicroversionId_;
    
    /**
     * The indices follow wire order: targetElementId 4616192 is field 0, filter 4616193 is 1,
     * sourceElementId 4616194 is 2, and documentMicroversionId 4616195 is 3.
     */
    public static final int FIELD_INDEX_DOCUMENTMICROVERSIONID = 4616195;
    public static final int FIELD_INDEX_FILTER = 4616193;
    public static final int FIELD_INDEX_SOURCEELEMENTID = 4616194;
    public static final int FIELD_INDEX_TARGETELEMENTID = 4616192;
    static
    {
        java.util.Map<java.lang.String, java.lang.String> tempMap = new java.util.HashMap<java.lang.String, java.lang.String>();
        tempMap.putAll(com.ixbetor.serialize.category.BTUiContainerMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(FILTER, "filter");
        tempMap.put(SOURCEELEMENTID, "sourceElementId");
        tempMap.put(TARGETELEMENTID, "targetElementId");
        tempMap.put(DOCUMENTMICROVERSIONID, "documentMicroversionId");
        
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }
    
    /**
     * Only the two strings get defaults; filter_ and documentMicroversionId_ start as null, which
     * the write side treats as absent.
     */
    public GBTUiQueryInsertables()
    {
        super();
        targetElementId_ = "";
        sourceElementId_ = "";
    }
    
    public java.lang.String getTargetElementId()
    {
        return targetElementId_;
    }
    
    /**
    * @see #getTargetElementId()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryInsertables setTargetElementId(final java.lang.String targetElementId)
    {
        // Null is rejected so that deepEquals can call equals on this string without a check.
        if (targetElementId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        targetElementId_ = targetElementId;
        return (com.ixbetor.serialize.ui.document.BTUiQueryInsertables)this;
    }
    
    public com.ixbetor.serialize.bsedit.BTInsertablesFilter getFilter()
    {
        return filter_;
    }
    
    /**
    * @see #getFilter()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryInsertables setFilter(final com.ixbetor.serialize.bsedit.BTInsertablesFilter filter)
    {
        // Null is accepted here and means no filter; the field is then written only in export
        // mode.
        filter_ = filter;
        return (com.ixbetor.serialize.ui.document.BTUiQueryInsertables)this;
    }
    
    public java.lang.String getSourceElementId()
    {
        return sourceElementId_;
    }
    
    /**
    * @see #getSourceElementId()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryInsertables setSourceElementId(final java.lang.String sourceElementId)
    {
        if (sourceElementId == null)
        {
            throw new java.lang.NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        sourceElementId_ = sourceElementId;
        return (com.ixbetor.serialize.ui.document.BTUiQueryInsertables)this;
    }
    
    public com.ixbetor.serialize.document.BTMicroversionId getDocumentMicroversionId()
    {
        return documentMicroversionId_;
    }
    
    /**
    * @see #getDocumentMicroversionId()
    * returns this to allow a fluent builder pattern
    */
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryInsertables setDocumentMicroversionId(final com.ixbetor.serialize.document.BTMicroversionId documentMicroversionId)
    {
        // Null is accepted here, as for the filter, and means the field is absent.
        documentMicroversionId_ = documentMicroversionId;
        return (com.ixbetor.serialize.ui.document.BTUiQueryInsertables)this;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public com.ixbetor.serialize.ui.document.BTUiQueryInsertables clone()
    {
        // The construction mode stays set while the new instance is created and filled, and is
        // closed on return.
        try (var x = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.ui.document.BTUiQueryInsertables clonedUiQueryInsertables = new com.ixbetor.serialize.ui.document.BTUiQueryInsertables();
            clonedUiQueryInsertables.copyData(this);
            return clonedUiQueryInsertables;
        }
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void copyData(final com.ixbetor.serialize.util.BTSerializableMessage otherSerializableMessage)
    {
        // Base-class fields are copied before this class's own fields.
        super.copyData(otherSerializableMessage);
        final com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables other = (com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables) otherSerializableMessage;
        this.targetElementId_ = other.targetElementId_;
        // Each present nested object is copied with its own clone(), so the copy does not hold the
        // same filter instance as other.
        if (other.filter_ != null)
        {
            this.filter_ = other.filter_.clone();
        }
        else
        {
            this.filter_ = null;
        }
        this.sourceElementId_ = other.sourceElementId_;
        if (other.documentMicroversionId_ != null)
        {
            this.documentMicroversionId_ = other.documentMicroversionId_.clone();
        }
        else
        {
            this.documentMicroversionId_ = null;
        }
    }
    
    @Override
    public void readData(final com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException
    {
        // Own fields come first, because writeDataNonpolymorphic writes them before the base
        // fields.
        readDataNonpolymorphic(inputStream, this);
        
        // Without flexible base classes, the base fields follow directly with no class-section
        // header.
        if(!inputStream.supportsFlexibleBaseClasses())
        {
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
            return;
        }
        
        // Records whether section 298 was seen, so the base can be reset to defaults if it was
        // not.
        boolean superRead = false;
        while (true)
        {
            final int classId = inputStream.enterClass();
            if(classId == 0)
            {
                break;
            }
            
            switch (classId)
            {
                case 298:
                    superRead = true;
                    com.ixbetor.serialize.category.gen.GBTUiContainerMessage.readDataNonpolymorphic(inputStream, this);
                    break;
                // Sections with ids other than 298 are skipped.
                default:
                    inputStream.exitClass();
            }
        }
        // Without this, base fields would keep whatever values the object held before readData.
        if(!superRead)
        {
            com.ixbetor.serialize.category.gen.GBTUiContainerMessage.initNonpolymorphic(this);
        }
    }
    
    @SuppressWarnings("unchecked")
    protected static void readDataNonpolymorphic(final com.ixbetor.serialize.util.BTInputStream inputStream, final com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables currentRecord) throws java.io.IOException
    {
        if (inputStream.enterField(TARGETELEMENTID, 0, (byte)7))
        {
            currentRecord.targetElementId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            currentRecord.targetElementId_ = "";
        }
        
        // An absent filter reads back as null, the same state the write side omits.
        if (inputStream.enterField(FILTER, 1, (byte)11))
        {
            inputStream.enterObject();
            // The value is read as the declared type, but the stream may return any subtype of it.
            currentRecord.filter_ = inputStream.readPolymorphic(com.ixbetor.serialize.bsedit.BTInsertablesFilter.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            currentRecord.filter_ = null;
        }
        
        if (inputStream.enterField(SOURCEELEMENTID, 2, (byte)7))
        {
            currentRecord.sourceElementId_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            currentRecord.sourceElementId_ = "";
        }
        
        if (inputStream.enterField(DOCUMENTMICROVERSIONID, 3, (byte)11))
        {
            inputStream.enterObject();
            currentRecord.documentMicroversionId_ = inputStream.readPolymorphic(com.ixbetor.serialize.document.BTMicroversionId.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            currentRecord.documentMicroversionId_ = null;
        }
        // Closes the section holding this class's fields before the base fields are read.
        inputStream.exitClass();
    }
    
    @SuppressWarnings("unchecked")
    protected static void initNonpolymorphic(final com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables currentRecord)
    {
        // Resets all fields to the constructor defaults, including null for both nested objects.
        currentRecord.targetElementId_ = "";
        currentRecord.filter_ = null;
        currentRecord.sourceElementId_ = "";
        currentRecord.documentMicroversionId_ = null;
    }
    
    @Override
    public void writeData(final com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }
    
    protected static void writeDataNonpolymorphic(final com.ixbetor.serialize.util.BTOutputStream out, final com.ixbetor.serialize.ui.document.gen.GBTUiQueryInsertables record, final boolean superWritten) throws java.io.IOException
    {
        // When written as the base part of another class, this class opens its own section with id
        // 1127, the number Unknown1127 is named after.
        if (superWritten)
        {
            out.enterClass(1127);
        }
        
        if (!"".equals(record.targetElementId_) || out.isExportMode())
        {
            out.enterField(TARGETELEMENTID, 0, (byte)7);
            out.writeString(record.targetElementId_);
            out.exitField();
        }
        
        // A null filter is skipped outside export mode; the reader then sets null again.
        if (record.filter_ != null || out.isExportMode())
        {
            out.enterField(FILTER, 1, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(record.filter_);
            out.exitObject();
            out.exitField();
        }
        
        if (!"".equals(record.sourceElementId_) || out.isExportMode())
        {
            out.enterField(SOURCEELEMENTID, 2, (byte)7);
            out.writeString(record.sourceElementId_);
            out.exitField();
        }
        
        if (record.documentMicroversionId_ != null || out.isExportMode())
        {
            out.enterField(DOCUMENTMICROVERSIONID, 3, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(record.documentMicroversionId_);
            out.exitObject();
            out.exitField();
        }
        // This class's section is closed before the base fields start.
        out.exitClass();
        // superWritten is true so that GBTUiContainerMessage writes its fields as the base part of
        // this record.
        com.ixbetor.serialize.category.gen.GBTUiContainerMessage.writeDataNonpolymorphic(out, record, true);
        // Only a top-level write closes the extra class level.
        if(!superWritten)
        {
            out.exitClass();
        }
    }
    
    @Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage x)
    {
        if(this == x)
        {
            return true;
        }
        if (!super.deepEquals(x))
        {
            return false;
        }
        final GBTUiQueryInsertables other = (GBTUiQueryInsertables)x;
        // Value comparison of the strings, which are never null under the setters and the read
        // defaults.
        if (!targetElementId_.equals(other.targetElementId_))
        {
            return false;
        }
        // Two null filters are equal; a null filter and a non-null one are not.
        if (this.filter_ == null)
        {
            if (other.filter_ != null)
            {
                return false;
            }
        }
        else if (!this.filter_.deepEquals(other.filter_))
        {
            return false;
        }
        if (!sourceElementId_.equals(other.sourceElementId_))
        {
            return false;
        }
        if (this.documentMicroversionId_ == null)
        {
            if (other.documentMicroversionId_ != null)
            {
                return false;
            }
        }
        else if (!this.documentMicroversionId_.deepEquals(other.documentMicroversionId_))
        {
            return false;
        }
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Recurses only into nested objects that are present; a null filter or microversion id is
        // allowed and is not checked.
        if (this.getFilter() != null)
        {
            this.getFilter().verifyNoNullsInCollections();
        }
        if (this.getDocumentMicroversionId() != null)
        {
            this.getDocumentMicroversionId().verifyNoNullsInCollections();
        }
    }
    
    /**
     * A BTUiQueryInsertables subclass that reports isUnknownClass as true. Its name matches class
     * id 1127, the id this class writes for itself.
     */
    public static final class Unknown1127 extends BTUiQueryInsertables
    {
        public Unknown1127()
        {
            super();
        }
        
        @Override
        @SuppressWarnings("unchecked")
        public GBTUiQueryInsertables.Unknown1127 clone()
        {
            // The copy is made as an Unknown1127 rather than the plain subclass, so it still
            // reports itself as unknown.
            try (var x = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                final GBTUiQueryInsertables.Unknown1127 clonedInsertablesUnknown1127 = new GBTUiQueryInsertables.Unknown1127();
                clonedInsertablesUnknown1127.copyData(this);
                return clonedInsertablesUnknown1127;
            }
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage x)
        {
            // Equality here is identity only. Two separate instances are never equal, and even a
            // clone does not deepEquals the original, whatever data they hold.
            return this == x;
        }
    }
}
