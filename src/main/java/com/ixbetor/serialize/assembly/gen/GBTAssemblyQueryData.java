/*
 * Holds the base query fields used by both subclasses shown: four string identifiers and two
 * flags, which default to the empty string and false. Setters reject null strings and return this,
 * narrowed to BTAssemblyQueryData, for chaining. copyData and deepEquals work field by field.
 * writeDataNonpolymorphic omits any field still at its default unless the stream is in export
 * mode, and readDataNonpolymorphic restores the default for each field it does not find, so values
 * survive a round trip either way. Subclasses write this section under class id 1076 after their
 * own.
 */
package com.ixbetor.serialize.assembly.gen;

import com.ixbetor.serialize.assembly.BTAssemblyQueryData;
import com.ixbetor.serialize.util.BTConstructionMode;

public abstract 
class GBTAssemblyQueryData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{
    public static final class Unknown1076 extends com.ixbetor.serialize.assembly.BTAssemblyQueryData
    {
        @Override
        public Unknown1076 clone()
        {
            // The copy is built under the serializing construction mode, which the try block
            // closes even if copyData throws.
            try(com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown1076 toReturn = new Unknown1076();
                toReturn.copyData(this);
                return toReturn;
            }
        }
        @Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
        {
            // Identity only: separate Unknown1076 instances never compare equal, whatever their
            // data.
            return this == otherMessage;
        }
        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }
    public 
    java.lang.String getNodeId()
    {
        return nodeId_;
    }
    public 
    BTAssemblyQueryData setNodeId(java.lang.String newArg)
    {
        // Rejecting null keeps the invariant that deepEquals can call equals on these strings
        // without a null check.
        if (newArg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        nodeId_ = newArg;
        return (BTAssemblyQueryData)this;
    }
    public 
    java.lang.String getDisplayName()
    {
        return displayName_;
    }
    public 
    BTAssemblyQueryData setDisplayName(java.lang.String newArg)
    {
        if (newArg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        displayName_ = newArg;
        return (BTAssemblyQueryData)this;
    }
    public 
    java.lang.String getFirstDeterministicId()
    {
        return firstDeterministicId_;
    }
    public 
    BTAssemblyQueryData setFirstDeterministicId(java.lang.String newArg)
    {
        if (newArg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        firstDeterministicId_ = newArg;
        return (BTAssemblyQueryData)this;
    }
    public 
    java.lang.String getSecondDeterministicId()
    {
        return secondDeterministicId_;
    }
    public 
    BTAssemblyQueryData setSecondDeterministicId(java.lang.String newArg)
    {
        if (newArg == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        secondDeterministicId_ = newArg;
        return (BTAssemblyQueryData)this;
    }
    public 
    boolean getIsSuppressed()
    {
        return isSuppressed_;
    }
    public 
    BTAssemblyQueryData setIsSuppressed(boolean newArg)
    {
        // Flags need no null check; false is the default that writeDataNonpolymorphic leaves out.
        isSuppressed_ = newArg;
        return (BTAssemblyQueryData)this;
    }
    public 
    boolean getHasError()
    {
        return hasError_;
    }
    public 
    BTAssemblyQueryData setHasError(boolean newArg)
    {
        hasError_ = newArg;
        return (BTAssemblyQueryData)this;
    }
    @Override
    public BTAssemblyQueryData clone()
    {
        try(com.ixbetor.serialize.util.BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // This always builds a plain BTAssemblyQueryData, so classes that must keep their own
            // type override clone, as both subclasses here and Unknown1076 do.
            BTAssemblyQueryData toReturn = new BTAssemblyQueryData();
            toReturn.copyData(this);
            return toReturn;
        }
    }
    static protected 
    void initNonpolymorphic( GBTAssemblyQueryData toInit )
    {
        // These values must match the field declarations and the fallbacks in
        // readDataNonpolymorphic. Subclasses call this when a stream lacks the 1076 section.
        toInit.nodeId_ = "";
        toInit.displayName_ = "";
        toInit.firstDeterministicId_ = "";
        toInit.secondDeterministicId_ = "";
        toInit.isSuppressed_ = false;
        toInit.hasError_ = false;
    }
    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        // The cast throws ClassCastException for a message of another type. Strings are immutable
        // and booleans are copied by value, so copying references fully detaches the copy.
        GBTAssemblyQueryData other = (GBTAssemblyQueryData)otherMessage;
        nodeId_ = other.nodeId_;
        displayName_ = other.displayName_;
        firstDeterministicId_ = other.firstDeterministicId_;
        secondDeterministicId_ = other.secondDeterministicId_;
        isSuppressed_ = other.isSuppressed_;
        hasError_ = other.hasError_;
    }
    @Override
    public 
    boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage)
    {
        if (this == otherMessage)
        {
            return true;
        }
        
        // The parent-level checks run before any field is compared.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        
        GBTAssemblyQueryData cast = (GBTAssemblyQueryData)otherMessage;
        
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!nodeId_.equals(cast.nodeId_))
        {
            return false;
        }
        
        if (!displayName_.equals(cast.displayName_))
        {
            return false;
        }
        
        if (!firstDeterministicId_.equals(cast.firstDeterministicId_))
        {
            return false;
        }
        
        if (!secondDeterministicId_.equals(cast.secondDeterministicId_))
        {
            return false;
        }
        
        if (isSuppressed_ != cast.isSuppressed_)
        {
            return false;
        }
        
        if (hasError_ != cast.hasError_)
        {
            return false;
        }
        
        return true;
    }
    static protected 
    void readDataNonpolymorphic( com.ixbetor.serialize.util.BTInputStream in_
                               , GBTAssemblyQueryData into
                               )
        throws java.io.IOException
    {
        // enterField returns false when the field is absent, and the else branch then stores the
        // default. For example, an empty nodeId written outside export mode is omitted and reads
        // back as "".
        if (in_.enterField(GBTAssemblyQueryData.NODEID,0,(byte) 7))
        {
            into.nodeId_ = in_.readString();
            in_.exitField();
        }
        else
        {
            into.nodeId_ = "";
        }
        
        if (in_.enterField(GBTAssemblyQueryData.DISPLAYNAME,1,(byte) 7))
        {
            into.displayName_ = in_.readString();
            in_.exitField();
        }
        else
        {
            into.displayName_ = "";
        }
        
        if (in_.enterField(GBTAssemblyQueryData.FIRSTDETERMINISTICID,2,(byte) 7))
        {
            into.firstDeterministicId_ = in_.readString();
            in_.exitField();
        }
        else
        {
            into.firstDeterministicId_ = "";
        }
        
        if (in_.enterField(GBTAssemblyQueryData.SECONDDETERMINISTICID,3,(byte) 7))
        {
            into.secondDeterministicId_ = in_.readString();
            in_.exitField();
        }
        else
        {
            into.secondDeterministicId_ = "";
        }
        
        // The flags pass a different third argument than the strings, and it must match the one
        // written for the same field.
        if (in_.enterField(GBTAssemblyQueryData.ISSUPPRESSED,4,(byte) 0))
        {
            into.isSuppressed_ = in_.readBoolean();
            in_.exitField();
        }
        else
        {
            into.isSuppressed_ = false;
        }
        
        if (in_.enterField(GBTAssemblyQueryData.HASERROR,5,(byte) 0))
        {
            into.hasError_ = in_.readBoolean();
            in_.exitField();
        }
        else
        {
            into.hasError_ = false;
        }
        
        // Closes this class's section; callers then handle any further sections.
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
        // Own fields are read first. With flexible base classes, any later sections are consumed
        // until enterClass returns 0, so unknown sections are not left in the stream.
        GBTAssemblyQueryData.readDataNonpolymorphic(in_, this);
        if (!in_.supportsFlexibleBaseClasses())
        {
            return;
        }
        // Skip any remaining class sections
        while (true)
        {
            int ci = in_.enterClass();
            switch (ci)
            {
                case 0:
                    return;
                default: in_.exitClass();
            }
        }
    }
    static protected 
    void writeDataNonpolymorphic( com.ixbetor.serialize.util.BTOutputStream out
                                , GBTAssemblyQueryData from
                                , boolean mustExportClassId
                                )
        throws java.io.IOException
    {
        if (mustExportClassId)
        {
            out.enterClass(1076);
        }
        // A field is written only when it differs from its default or export mode asks for all
        // fields. For example, nodeId "" with export mode off writes nothing, and the reader
        // restores "".
        if ((!"".equals(from.nodeId_)) || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryData.NODEID,0,(byte) 7);
            out.writeString(from.nodeId_);
            out.exitField();
            
        }
        if ((!"".equals(from.displayName_)) || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryData.DISPLAYNAME,1,(byte) 7);
            out.writeString(from.displayName_);
            out.exitField();
            
        }
        if ((!"".equals(from.firstDeterministicId_)) || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryData.FIRSTDETERMINISTICID,2,(byte) 7);
            out.writeString(from.firstDeterministicId_);
            out.exitField();
            
        }
        if ((!"".equals(from.secondDeterministicId_)) || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryData.SECONDDETERMINISTICID,3,(byte) 7);
            out.writeString(from.secondDeterministicId_);
            out.exitField();
            
        }
        // For the flags the default is false, so outside export mode only true is written.
        if (from.isSuppressed_ || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryData.ISSUPPRESSED,4,(byte) 0);
            out.writeBoolean(from.isSuppressed_);
            out.exitField();
            
        }
        if (from.hasError_ || out.isExportMode())
        {
            out.enterField(GBTAssemblyQueryData.HASERROR,5,(byte) 0);
            out.writeBoolean(from.hasError_);
            out.exitField();
            
        }
        // Closes this section. The outermost call, where mustExportClassId is false, also writes
        // the trailing exitClass that ends the sequence of sections.
        out.exitClass();
        if (!mustExportClassId)
        {
            out.exitClass();
        }
    }
    /**
     * These defaults must match initNonpolymorphic, the reader's fallbacks and the writer's
     * default checks; changing one without the others makes omitted fields read back differently.
     */
    private java.lang.String nodeId_ = "";
    private java.lang.String displayName_ = "";
    private java.lang.String firstDeterministicId_ = "";
    private java.lang.String secondDeterministicId_ = "";
    private boolean isSuppressed_ = false;
    private boolean hasError_ = false;
    /**
     * The name constants are passed to enterField on both read and write, so a renamed constant
     * changes what both sides expect.
     */
    static public final java.lang.String NODEID = "nodeId";
    static public final int FIELD_INDEX_NODEID = 4407296;
    static public final java.lang.String DISPLAYNAME = "displayName";
    static public final int FIELD_INDEX_DISPLAYNAME = 4407297;
    static public final java.lang.String FIRSTDETERMINISTICID = "firstDeterministicId";
    static public final int FIELD_INDEX_FIRSTDETERMINISTICID = 4407298;
    static public final java.lang.String SECONDDETERMINISTICID = "secondDeterministicId";
    static public final int FIELD_INDEX_SECONDDETERMINISTICID = 4407299;
    static public final java.lang.String ISSUPPRESSED = "isSuppressed";
    static public final int FIELD_INDEX_ISSUPPRESSED = 4407300;
    static public final java.lang.String HASERROR = "hasError";
    static public final int FIELD_INDEX_HASERROR = 4407301;
    static public final java.util.Map<java.lang.String,java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        // Adds identity mappings for all six field names on top of the parent's map. HashMap
        // ordering makes the sequence of puts irrelevant, and the wrapper makes the result
        // read-only.
        final java.util.Map<java.lang.String,java.lang.String> initMap = new java.util.HashMap<java.lang.String,java.lang.String>();
        initMap.putAll(com.ixbetor.serialize.util.BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(GBTAssemblyQueryData.SECONDDETERMINISTICID,GBTAssemblyQueryData.SECONDDETERMINISTICID);
        initMap.put(GBTAssemblyQueryData.ISSUPPRESSED,GBTAssemblyQueryData.ISSUPPRESSED);
        initMap.put(GBTAssemblyQueryData.FIRSTDETERMINISTICID,GBTAssemblyQueryData.FIRSTDETERMINISTICID);
        initMap.put(GBTAssemblyQueryData.DISPLAYNAME,GBTAssemblyQueryData.DISPLAYNAME);
        initMap.put(GBTAssemblyQueryData.HASERROR,GBTAssemblyQueryData.HASERROR);
        initMap.put(GBTAssemblyQueryData.NODEID,GBTAssemblyQueryData.NODEID);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(initMap);
    }
}
