/*
 * Serializable assembly-tree instance node that adds two fields to the BTAssemblyTreeNode data: a
 * packed int of twenty-one boolean flags and an optional BTAssemblyTreeInstanceReferenceData. Each
 * flag's getter and setter tests, sets or clears one bit of the shared instanceFlags_ value, so
 * the flags are stored, copied, compared and serialized together as a single int. readData and
 * writeData handle this class's two fields first and the node-level fields after them, in a
 * section of their own. When a field is absent on reading, it falls back to 0 or null, the same
 * defaults the writer omits outside export mode. Concrete subclasses supply clone().
 */
package com.ixbetor.serialize.assembly.tree.gen;

import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceBase;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeInstanceReferenceData;
import com.ixbetor.serialize.assembly.tree.BTAssemblyTreeNode;
import com.ixbetor.serialize.display.BTNodeStatus;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTAssemblyTreeInstanceBase extends BTAssemblyTreeNode
{
    /**
     * Bit mask behind every boolean accessor below, from bit 0 (value 1) for fixed up to bit 20
     * (value 1048576) for childSubassemblyInstanceError; higher bits have no accessor but are
     * still carried through read, write, copy and compare.
     */
    private int instanceFlags_ = 0;
    /**
     * Optional reference data, where null means none; it is also the value after reading when the
     * field is absent.
     */
    private BTAssemblyTreeInstanceReferenceData referenceData_ = null;

    public static final int FIELD_INDEX_INSTANCEFLAGS = 8863744;
    public static final String INSTANCEFLAGS = "instanceFlags";
    public static final int FIELD_INDEX_REFERENCEDATA = 8863745;
    public static final String REFERENCEDATA = "referenceData";
    
    /**
     * Holds every entry of the parent's map plus these two names, each mapped to itself, and
     * cannot be modified after static initialization.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> namesMap = new HashMap<String, String>();
        namesMap.putAll(BTAssemblyTreeNode.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        namesMap.put(REFERENCEDATA, REFERENCEDATA);
        namesMap.put(INSTANCEFLAGS, INSTANCEFLAGS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(namesMap);
    }

    /**
     * Each getter masks one bit; with instanceFlags_ = 32769 (1 | 32768), getFixed and getRigid
     * return true and every other flag getter returns false.
     */
    public boolean getFixed()
    {
        return (instanceFlags_ & 1) != 0;
    }
    /**
     * Each setter ORs its bit in to set it or ANDs with the complement to clear it, leaving other
     * bits alone: from 32769, setFixed(false) gives 32769 & ~1 = 32768, and a second call changes
     * nothing.
     */
    public void setFixed(boolean fixed)
    {
        if (fixed) {
            instanceFlags_ |= 1;
        } else {
            instanceFlags_ &= ~1;
        }
    }
    public boolean getChildInstanceFixed()
    {
        return (instanceFlags_ & 2) != 0;
    }
    public void setChildInstanceFixed(boolean childInstanceFixed)
    {
        if (childInstanceFixed) {
            instanceFlags_ |= 2;
        } else {
            instanceFlags_ &= ~2;
        }
    }
    public boolean getForceHighestQualityTessellation()
    {
        return (instanceFlags_ & 4) != 0;
    }
    public void setForceHighestQualityTessellation(boolean forceHighestQualityTessellation)
    {
        if (forceHighestQualityTessellation) {
            instanceFlags_ |= 4;
        } else {
            instanceFlags_ &= ~4;
        }
    }
    public boolean getLinkedReference()
    {
        return (instanceFlags_ & 8) != 0;
    }
    public void setLinkedReference(boolean linkedReference)
    {
        if (linkedReference) {
            instanceFlags_ |= 8;
        } else {
            instanceFlags_ &= ~8;
        }
    }
    public boolean getLinkedToSameDocument()
    {
        return (instanceFlags_ & 16) != 0;
    }
    public void setLinkedToSameDocument(boolean linkedToSameDocument)
    {
        if (linkedToSameDocument) {
            instanceFlags_ |= 16;
        } else {
            instanceFlags_ &= ~16;
        }
    }
    public boolean getStandardContent()
    {
        return (instanceFlags_ & 32) != 0;
    }
    public void setStandardContent(boolean standardContent)
    {
        if (standardContent) {
            instanceFlags_ |= 32;
        } else {
            instanceFlags_ &= ~32;
        }
    }
    public boolean getConfiguration()
    {
        return (instanceFlags_ & 64) != 0;
    }
    public void setConfiguration(boolean configuration)
    {
        if (configuration) {
            instanceFlags_ |= 64;
        } else {
            instanceFlags_ &= ~64;
        }
    }
    public boolean getChildInstanceError()
    {
        return (instanceFlags_ & 128) != 0;
    }
    public void setChildInstanceError(boolean childInstanceError)
    {
        if (childInstanceError) {
            instanceFlags_ |= 128;
        } else {
            instanceFlags_ &= ~128;
        }
    }
    public boolean getChildMateError()
    {
        return (instanceFlags_ & 256) != 0;
    }
    public void setChildMateError(boolean childMateError)
    {
        if (childMateError) {
            instanceFlags_ |= 256;
        } else {
            instanceFlags_ &= ~256;
        }
    }
    public boolean getChildNonGeometryItemError()
    {
        return (instanceFlags_ & 512) != 0;
    }
    public void setChildNonGeometryItemError(boolean childNonGeometryItemError)
    {
        if (childNonGeometryItemError) {
            instanceFlags_ |= 512;
        } else {
            instanceFlags_ &= ~512;
        }
    }
    public boolean getLockedExternalReference()
    {
        return (instanceFlags_ & 1024) != 0;
    }
    public void setLockedExternalReference(boolean lockedExternalReference)
    {
        if (lockedExternalReference) {
            instanceFlags_ |= 1024;
        } else {
            instanceFlags_ &= ~1024;
        }
    }
    public boolean getFlattenedPart()
    {
        return (instanceFlags_ & 2048) != 0;
    }
    public void setFlattenedPart(boolean flattenedPart)
    {
        if (flattenedPart) {
            instanceFlags_ |= 2048;
        } else {
            instanceFlags_ &= ~2048;
        }
    }
    public boolean getHasFaults()
    {
        return (instanceFlags_ & 4096) != 0;
    }
    public void setHasFaults(boolean hasFaults)
    {
        if (hasFaults) {
            instanceFlags_ |= 4096;
        } else {
            instanceFlags_ &= ~4096;
        }
    }
    public boolean getUngrounded()
    {
        return (instanceFlags_ & 8192) != 0;
    }
    public void setUngrounded(boolean ungrounded)
    {
        if (ungrounded) {
            instanceFlags_ |= 8192;
        } else {
            instanceFlags_ &= ~8192;
        }
    }
    public boolean getUnderDefined()
    {
        return (instanceFlags_ & 16384) != 0;
    }
    public void setUnderDefined(boolean underDefined)
    {
        if (underDefined) {
            instanceFlags_ |= 16384;
        } else {
            instanceFlags_ &= ~16384;
        }
    }
    public boolean getRigid()
    {
        return (instanceFlags_ & 32768) != 0;
    }
    public void setRigid(boolean rigid)
    {
        if (rigid) {
            instanceFlags_ |= 32768;
        } else {
            instanceFlags_ &= ~32768;
        }
    }
    public boolean getFastenedToOrigin()
    {
        return (instanceFlags_ & 65536) != 0;
    }
    public void setFastenedToOrigin(boolean fastenedToOrigin)
    {
        if (fastenedToOrigin) {
            instanceFlags_ |= 65536;
        } else {
            instanceFlags_ &= ~65536;
        }
    }
    public boolean getChildInstanceFastenedToOrigin()
    {
        return (instanceFlags_ & 131072) != 0;
    }
    public void setChildInstanceFastenedToOrigin(boolean childInstanceFastenedToOrigin)
    {
        if (childInstanceFastenedToOrigin) {
            instanceFlags_ |= 131072;
        } else {
            instanceFlags_ &= ~131072;
        }
    }
    public boolean getSubAssemblyLocked()
    {
        return (instanceFlags_ & 262144) != 0;
    }
    public void setSubAssemblyLocked(boolean subAssemblyLocked)
    {
        if (subAssemblyLocked) {
            instanceFlags_ |= 262144;
        } else {
            instanceFlags_ &= ~262144;
        }
    }
    public boolean getChildSubAssemblyLockedError()
    {
        return (instanceFlags_ & 524288) != 0;
    }
    public void setChildSubAssemblyLockedError(boolean childSubAssemblyLockedError)
    {
        if (childSubAssemblyLockedError) {
            instanceFlags_ |= 524288;
        } else {
            instanceFlags_ &= ~524288;
        }
    }
    public boolean getChildSubassemblyInstanceError()
    {
        return (instanceFlags_ & 1048576) != 0;
    }
    public void setChildSubassemblyInstanceError(boolean childSubassemblyInstanceError)
    {
        if (childSubassemblyInstanceError) {
            instanceFlags_ |= 1048576;
        } else {
            instanceFlags_ &= ~1048576;
        }
    }
    public BTAssemblyTreeInstanceReferenceData getReferenceData()
    {
        return referenceData_;
    }
    /**
     * Stores the reference as given and returns this cast to BTAssemblyTreeInstanceBase for
     * chaining, so the runtime object must be of that type or the cast throws ClassCastException.
     */
    public BTAssemblyTreeInstanceBase setReferenceData(BTAssemblyTreeInstanceReferenceData referenceData)
    {
        this.referenceData_ = referenceData;
        return (BTAssemblyTreeInstanceBase) this;
    }
    /**
     * The four node setters below delegate to the parent and only narrow the return type, so
     * chained calls keep the BTAssemblyTreeInstanceBase type.
     */
    @Override
    public BTAssemblyTreeInstanceBase setIndexInParent(int indexInParent)
    {
        super.setIndexInParent(indexInParent);
        return (BTAssemblyTreeInstanceBase) this;
    }
    @Override
    public BTAssemblyTreeInstanceBase setChildrenCount(int childrenCount)
    {
        super.setChildrenCount(childrenCount);
        return (BTAssemblyTreeInstanceBase) this;
    }
    @Override
    public BTAssemblyTreeInstanceBase setDisplayName(String displayName)
    {
        super.setDisplayName(displayName);
        return (BTAssemblyTreeInstanceBase) this;
    }
    @Override
    public BTAssemblyTreeInstanceBase setStatus(BTNodeStatus status)
    {
        super.setStatus(status);
        return (BTAssemblyTreeInstanceBase) this;
    }


    @Override
    public void copyData(BTSerializableMessage message)
    {
        super.copyData(message);
        // message must be a GBTAssemblyTreeInstanceBase or the cast throws; the flags are copied
        // as one int.
        final GBTAssemblyTreeInstanceBase other = (GBTAssemblyTreeInstanceBase)message;
        this.instanceFlags_ = other.instanceFlags_;

        // Reference data is cloned rather than shared, so later setter calls on either object's
        // reference data do not reach the other.
        if (other.referenceData_ != null)
            this.referenceData_ = other.referenceData_.clone();
        else
            this.referenceData_ = null;
    }

    /**
     * @param inStream stream to read data from
     */
    @Override
    public void readData(BTInputStream inStream) throws IOException
    {
        // Own fields are read first, because writeDataNonpolymorphic writes them before the
        // node-level section.
        readDataNonpolymorphic(inStream, this);
        if (inStream.supportsFlexibleBaseClasses())
        {
            boolean classFound = false;
            int classId;
            // enterClass returns 0 when no sections remain; only id 2108 is read as node-level
            // data, and any other section is skipped with exitClass.
            while ((classId = inStream.enterClass()) != 0)
            {
                switch (classId) 
                {   case 2108:
                        classFound = true;
                        GBTAssemblyTreeNode.readDataNonpolymorphic(inStream, this);
                        break;
                    default: inStream.exitClass();
                }
            }

            // If no 2108 section was found, the node-level fields are reset to defaults instead of
            // keeping what this object held before.
            if (!classFound) {
                GBTAssemblyTreeNode.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible base classes, the node-level fields follow in a fixed position and
            // are read unconditionally.
            GBTAssemblyTreeNode.readDataNonpolymorphic(inStream, this);
        }
    }

        protected static void readDataNonpolymorphic(BTInputStream inStream, GBTAssemblyTreeInstanceBase m) throws IOException
    {
        // enterField returns false when the writer omitted a zero mask, so 0 is restored here; the
        // name, index and type code must match those in writeDataNonpolymorphic.
        if (inStream.enterField(INSTANCEFLAGS, 0, (byte) 2)) {
            m.instanceFlags_ = inStream.readInt32();
            inStream.exitField();
        } else
            m.instanceFlags_ = 0;

        if (inStream.enterField(REFERENCEDATA, 1, (byte) 11)) {
           inStream.enterObject();
           // Read polymorphically, so the stored value may be a subclass of
           // BTAssemblyTreeInstanceReferenceData.
           m.referenceData_ = inStream.readPolymorphic(BTAssemblyTreeInstanceReferenceData.class, true);
            inStream.exitObject();
            inStream.exitField();
        } else
            m.referenceData_ = null;
        // Closes this class's section, which readData needs before it looks for base-class
        // sections.
        inStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTAssemblyTreeInstanceBase m)
    {
        m.instanceFlags_ = 0;
        m.referenceData_ = null;
    }
    

    @Override
    public void writeData(BTOutputStream outStream) throws IOException
    {
        writeDataNonpolymorphic(outStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream outStream, GBTAssemblyTreeInstanceBase m, boolean superClass) throws IOException
    {
        // Only when written as the base of a subclass does this class open its own section, with
        // id 2164.
        if (superClass) {
            outStream.enterClass(2164);
        }
        // Outside export mode a zero mask is left out, and the reader turns the missing field back
        // into 0, so the round trip keeps the value; in export mode it is always written.
        if (m.instanceFlags_ != 0 || outStream.isExportMode())
        {
            outStream.enterField(INSTANCEFLAGS, 0, (byte) 2);
            outStream.writeInt32(m.instanceFlags_);
            outStream.exitField();
        }
        // In export mode the field is written even when the reference data is null, and null is
        // then passed to writePolymorphic.
        if (m.referenceData_ != null || outStream.isExportMode())
        {
            outStream.enterField(REFERENCEDATA, 1, (byte) 11);
            outStream.enterObject(true);
            outStream.writePolymorphic(m.referenceData_);
            outStream.exitObject();
            outStream.exitField();
        }
        // After this class's fields, the node-level fields are written as a base section
        // (superClass true), in the order readData expects.
        outStream.exitClass();
        
        GBTAssemblyTreeNode.writeDataNonpolymorphic(outStream, m, true);
        if (!superClass) {
            outStream.exitClass();
        }
    }

    /**
     * Deserializable classes should define their own clone() methods.
     */
    @Override
    public abstract BTAssemblyTreeInstanceBase clone();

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
        final GBTAssemblyTreeInstanceBase otherCasted = (GBTAssemblyTreeInstanceBase)message;

        // The flags are compared as one int, so any differing bit, including bits without
        // accessors, makes the messages unequal.
        if (instanceFlags_ != otherCasted.instanceFlags_) {
            return false;
        }
        // A null reference equals only null; otherwise the comparison is delegated to the
        // reference data's deepEquals.
        if (referenceData_ == null) {
            if (otherCasted.referenceData_ != null) {
                return false;
            }
        } else if (!referenceData_.deepEquals(otherCasted.referenceData_)) {
            return false;
        }
        return true;
    }

    /**
     * Throws an exception if any objects in any lists, sets or maps are null.
     * @throws BTNullInCollectionException in case of null in collection
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        // Only the reference data can hold collections at this level, and it is checked only when
        // present.
        if (getReferenceData() != null) {
            getReferenceData().verifyNoNullsInCollections();
        }
    }
}
