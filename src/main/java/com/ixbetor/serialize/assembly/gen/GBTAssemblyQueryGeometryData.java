/*
 * Extends the base query data with an optional geometry description and a list of deterministic id
 * strings, and carries both through clone, copy, equality, null checking and serialization. Only
 * the geometry may be null, and it is written polymorphically; the id list is never null and
 * defaults to empty. On write, this class's section comes first and the inherited section follows
 * under class id 1076. readData reads its own fields, then either reads the base section directly
 * or, with flexible base classes, looks for 1076 among the following sections and skips the rest.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyQueryGeometryData;
import com.ixbetor.serialize.util.BTConstructionMode;

public abstract 
class GBTAssemblyQueryGeometryData extends com.ixbetor.serialize.assembly.BTAssemblyQueryData
{
    public static final class Unknown1442 extends com.ixbetor.serialize.assembly.BTAssemblyQueryGeometryData
    {
        @Override
        public Unknown1442 clone()
        {
            // The copy is made under the serializing construction mode, which closes when the
            // block exits.
            try(com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1442 toReturn = new Unknown1442();
                toReturn.copyData(this);
                return toReturn;
            }
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Identity only, so distinct Unknown1442 instances are never deep-equal.
            return this == otherMessage;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    public 
    com.ixbetor.serialize.geometry.BTGeometryDescription getGeometry()
    {
        return geometry_;
    }
    public 
    BTAssemblyQueryGeometryData setGeometry(com.ixbetor.serialize.geometry.BTGeometryDescription newArg)
    {
        // Null is accepted here, unlike in the string and list setters; every read of geometry_ in
        // this class checks for null.
        geometry_ = newArg;
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    java.util.List<java.lang.String> getDeterministicIds()
    {
        // This returns the live list, so a caller's changes are seen by this object and by later
        // writes.
        return deterministicIds_;
    }
    public 
    BTAssemblyQueryGeometryData setDeterministicIds(java.util.List<java.lang.String> newArg)
    {
        if (newArg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        // The given list itself is stored, not a copy, so the caller and this object share it
        // afterwards.
        deterministicIds_ = newArg;
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    BTAssemblyQueryGeometryData setNodeId(java.lang.String newArg)
    {
        // Forwards to the base setter, which still rejects null. The cast holds only when the
        // runtime object is a BTAssemblyQueryGeometryData.
        super.setNodeId(newArg);
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    BTAssemblyQueryGeometryData setDisplayName(java.lang.String newArg)
    {
        super.setDisplayName(newArg);
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    BTAssemblyQueryGeometryData setFirstDeterministicId(java.lang.String newArg)
    {
        super.setFirstDeterministicId(newArg);
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    BTAssemblyQueryGeometryData setSecondDeterministicId(java.lang.String newArg)
    {
        super.setSecondDeterministicId(newArg);
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    BTAssemblyQueryGeometryData setIsSuppressed(boolean newArg)
    {
        super.setIsSuppressed(newArg);
        return (BTAssemblyQueryGeometryData)this;
    }
    public 
    BTAssemblyQueryGeometryData setHasError(boolean newArg)
    {
        super.setHasError(newArg);
        return (BTAssemblyQueryGeometryData)this;
    }
    @Override
    public BTAssemblyQueryGeometryData clone()
    {
        try(com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // copyData does the deep part: the geometry is cloned and the list is copied.
            BTAssemblyQueryGeometryData toReturn = new BTAssemblyQueryGeometryData();
            toReturn.copyData(this);
            return toReturn;
        }
    }
    static protected 
    void initNonpolymorphic( GBTAssemblyQueryGeometryData toInit )
    {
        toInit.geometry_ = null;
        // Each reset gets a fresh empty list, so no two instances share one default list.
        toInit.deterministicIds_ = new java.util.ArrayList<java.lang.String>();
    }
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The base fields are copied first by the inherited copyData.
        super.copyData(otherMessage);
        GBTAssemblyQueryGeometryData other = (GBTAssemblyQueryGeometryData)otherMessage;
        // The geometry is cloned, not shared, so editing the copy's geometry leaves the source
        // alone; a null source stays null.
        if (other.geometry_ != null)
            geometry_ = other.geometry_.clone();
        else
            geometry_ = null;
        // A new list of the same strings; because strings are immutable, this shallow copy fully
        // detaches the ids.
        deterministicIds_ = new java.util.ArrayList<java.lang.String>(other.deterministicIds_);
    }
    @Override
    public 
    boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        GBTAssemblyQueryGeometryData cast = (GBTAssemblyQueryGeometryData)otherMessage;
        
        // A null geometry equals only another null; otherwise the comparison is delegated to
        // geometry_.deepEquals.
        if (geometry_ == null)
        {
            if (cast.geometry_ != null)
            {
                return false;
            }
        }
        else if (!geometry_.deepEquals(cast.geometry_))
        {
            return false;
        }
        
        // List.equals compares size and elements in order, so the same ids in a different order
        // are unequal.
        if (!deterministicIds_.equals(cast.deterministicIds_))
        {
            return false;
        }
        
        return true;
    }
    static protected 
    void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream in_
                               , GBTAssemblyQueryGeometryData into
                               )
        throws java.io.IOException
    {
        if (in_.enterField(GBTAssemblyQueryGeometryData.GEOMETRY,0,(byte) 11))
        {
            // The geometry is read inside an object frame and polymorphically as a
            // BTGeometryDescription, so its concrete class comes from the stream.
            in_.enterObject();
            into.geometry_ = ((com.ixbetor.serialize.geometry.BTGeometryDescription)(in_.readPolymorphic(com.ixbetor.serialize.geometry.BTGeometryDescription.class,true)));
            in_.exitObject();
            in_.exitField();
        }
        else
        {
            into.geometry_ = null;
        }
        
        if (in_.enterField(GBTAssemblyQueryGeometryData.DETERMINISTICIDS,1,(byte) 9))
        {
            // enterArray returns the element count n, which presizes the list and bounds the loop;
            // an n of 0 yields an empty list.
            int n = in_.enterArray();
            java.util.List<java.lang.String> data = new java.util.ArrayList<java.lang.String>(n);
            for (int i = 0; i < n; ++i)
            {
                data.add(in_.readString());
            }
            into.deterministicIds_ = data;
            in_.exitArray();
            in_.exitField();
        }
        else
        {
            // An absent field yields a fresh empty list, matching the default.
            into.deterministicIds_ = new java.util.ArrayList<java.lang.String>();
        }
        
        in_.exitClass();
    }
    public 
    void writeData(com.ixbetor.serialize.util.BTOutputStream out)
        throws java.io.IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }
    @Override
    public 
    void readData(com.ixbetor.serialize.util.BTInputStream in_)
        throws java.io.IOException
    {
        GBTAssemblyQueryGeometryData.readDataNonpolymorphic(in_, this);
        if (!in_.supportsFlexibleBaseClasses())
        {
            // Without flexible base classes, the base section must follow directly, as
            // writeDataNonpolymorphic writes it.
            GBTAssemblyQueryData.readDataNonpolymorphic(in_, this);
            return;
        }
        // Read the superclass section wherever it appears and skip any unknown ones
        boolean hasReadSuperclass = false;
        while (true)
        {
            int ci = in_.enterClass();
            switch (ci)
            {
                case 0:
                    if (!hasReadSuperclass)
                    {
                        GBTAssemblyQueryData.initNonpolymorphic(this);
                    }
                    return;
                // For example, sections 1076 and then 0 read the base fields and return. Sections
                // that reach 0 without a 1076 leave hasReadSuperclass false, so the base fields
                // are reset.
                case 1076: GBTAssemblyQueryData.readDataNonpolymorphic( in_, this ); hasReadSuperclass = true; break;
                default: in_.exitClass();
            }
        }
    }
    static protected 
    void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream out
                                , GBTAssemblyQueryGeometryData from
                                , boolean mustExportClassId
                                )
        throws java.io.IOException
    {
        if (mustExportClassId)
        {
            out.enterClass(1442);
        }
        // The geometry is written only when present or in export mode.
        if ((from.geometry_ != null) || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryGeometryData.GEOMETRY,0,(byte) 11);
            out.enterObject(true);
            out.writePolymorphic( from.geometry_ );
            out.exitObject();
            out.exitField();
            
        }
        // Outside export mode an empty id list is left out, and the reader's else branch then
        // recreates an empty list.
        if ((from.deterministicIds_ != null && !from.deterministicIds_.isEmpty()) || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryGeometryData.DETERMINISTICIDS,1,(byte) 9);
            // The element count is written ahead of the strings; on read, enterArray returns it.
            out.enterArray(from.deterministicIds_.size());
            for (int i=0; i < from.deterministicIds_.size(); ++i)
            {
                out.writeString( from.deterministicIds_.get(i) );
            }
            out.exitArray();
            out.exitField();
            
        }
        out.exitClass();
        // The base section follows, tagged with its class id, once this class's own section is
        // closed.
        GBTAssemblyQueryData.writeDataNonpolymorphic(out, from, true);
        if (!mustExportClassId)
        {
            out.exitClass();
        }
    }
    private com.ixbetor.serialize.geometry.BTGeometryDescription geometry_ = null;
    private java.util.List<java.lang.String> deterministicIds_ = new java.util.ArrayList<java.lang.String>();
    static public final java.lang.String GEOMETRY = "geometry";
    static public final int FIELD_INDEX_GEOMETRY = 5906432;
    static public final java.lang.String DETERMINISTICIDS = "deterministicIds";
    static public final int FIELD_INDEX_DETERMINISTICIDS = 5906433;
    static public final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Extends the parent's field-name map with identity entries for both fields here, then
        // makes it read-only.
        final java.util.Map<java.lang.String,java.lang.String> initMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        initMap.putAll(com.ixbetor.serialize.assembly.BTAssemblyQueryData.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(GBTAssemblyQueryGeometryData.DETERMINISTICIDS,GBTAssemblyQueryGeometryData.DETERMINISTICIDS);
        initMap.put(GBTAssemblyQueryGeometryData.GEOMETRY,GBTAssemblyQueryGeometryData.GEOMETRY);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(initMap);
    }
    @Override
    public 
    void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException
    {
        // Checks the inherited state first, then checks the geometry when one is set.
        super.verifyNoNullsInCollections();
        if (getGeometry() != null)
        {
            getGeometry().verifyNoNullsInCollections();
        }
    }
}
