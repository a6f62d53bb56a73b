/*
 * Holds a cosmetic thread's pitch, cylinder radius, threaded length and cylinder coordinate system
 * on top of BTDomainSpecificMetadata, and moves them to and from BTInputStream and BTOutputStream.
 * On write, the four fields go first, then this class's section is closed, then the base class
 * section follows; reading consumes the same order. Outside export mode, fields at their default
 * (zero or null) are omitted, and on read a missing field falls back to that same default.
 * copyData, deepEquals and verifyNoNullsInCollections each handle the base class before these
 * fields.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTCosmeticThreadMetadata;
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
 * Serialized class BTCosmeticThreadMetadata
 */  
public abstract class GBTCosmeticThreadMetadata extends com.ixbetor.serialize.display.BTDomainSpecificMetadata
{
    /**
     * The read and write code spell out these literals instead of using the constants, so a rename
     * must change both places and the export-name map.
     */
    public static final java.lang.String PITCH = "pitch";
    
    public static final java.lang.String CYLINDERRADIUS = "cylinderRadius";
    
    public static final java.lang.String THREADLENGTH = "threadLength";
    
    public static final java.lang.String CYLINDERSYSTEM = "cylinderSystem";
    
    /**
     * The shown read and write code passes positions 0 to 3, not these indexes.
     */
    public static final int FIELD_INDEX_PITCH = 13303808;
    public static final int FIELD_INDEX_CYLINDERRADIUS = 13303809;
    public static final int FIELD_INDEX_THREADLENGTH = 13303810;
    public static final int FIELD_INDEX_CYLINDERSYSTEM = 13303811;
    
    /**
     * The thread pitch.
     */
    private double pitch_ = 0;
    /**
     * The cylinder radius.
     */
    private double cylinderRadius_ = 0;
    /**
     * The length of the threaded portion.
     */
    private double threadLength_ = 0;
    /**
     * The cylinder coordinate system.
     */
    private com.ixbetor.serialize.math.BTCoordinateSystem cylinderSystem_ = null;
    
    /**
     * Starts from every base entry, adds the four fields under unchanged names, then wraps the map
     * so that a later put throws UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {Map<String, String> fieldNames = new HashMap<String,String> ();
    fieldNames.putAll(com.ixbetor.serialize.display.BTDomainSpecificMetadata.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
    fieldNames.put("threadLength", "threadLength");
    fieldNames.put("cylinderRadius", "cylinderRadius");
    fieldNames.put("pitch", "pitch");
    fieldNames.put("cylinderSystem", "cylinderSystem");
    FIELD_NAMES_TO_EXPORT_FIELD_NAMES= Collections.unmodifiableMap(fieldNames); }
    
    /**
     * Returns the thread pitch.
     */
    public double getPitch()
    {
        return pitch_;
    }
    
    /**
     * Sets the thread pitch.
     */
    public BTCosmeticThreadMetadata setPitch(double pitch)
    {
        // Returns this cast to the concrete type so that calls chain, e.g.
        // meta.setPitch(1.25).setThreadLength(10); values such as NaN or negatives are stored
        // unchecked.
        this.pitch_ = pitch;
        return (BTCosmeticThreadMetadata)this;
    }
    
    /**
     * Returns the cylinder radius.
     */
    public double getCylinderRadius()
    {
        return cylinderRadius_;
    }
    
    /**
     * Sets the cylinder radius.
     */
    public BTCosmeticThreadMetadata setCylinderRadius(double cylinderRadius)
    {
        this.cylinderRadius_ = cylinderRadius;
        return (BTCosmeticThreadMetadata)this;
    }
    
    /**
     * Returns the length of the threaded portion.
     */
    public double getThreadLength()
    {
        return threadLength_;
    }
    
    /**
     * Sets the length of the threaded portion.
     */
    public BTCosmeticThreadMetadata setThreadLength(double threadLength)
    {
        this.threadLength_ = threadLength;
        return (BTCosmeticThreadMetadata)this;
    }
    
    /**
     * Returns the cylinder coordinate system.
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem getCylinderSystem()
    {
        return cylinderSystem_;
    }
    
    /**
     * Sets the cylinder coordinate system.
     */
    public BTCosmeticThreadMetadata setCylinderSystem(com.ixbetor.serialize.math.BTCoordinateSystem cylinderSystem)
    {
        // Stores the reference itself, not a copy; null is allowed and makes the field omitted on
        // non-export writes.
        this.cylinderSystem_ = cylinderSystem;
        return (BTCosmeticThreadMetadata)this;
    }
    
    /**
     * Clones this object.
     */
    @Override
    public BTCosmeticThreadMetadata clone()
    {
        BTCosmeticThreadMetadata newBTCosmeticThreadMetadata = null;
        // The serializing construction mode stays open while the object is built and filled, and
        // try-with-resources closes it even if copyData throws. The result is always a plain
        // BTCosmeticThreadMetadata; Unknown3248 has its own clone that keeps its type.
        try (BTConstructionMode cm = BTConstructionMode.setSerializing())
        {
            newBTCosmeticThreadMetadata = new BTCosmeticThreadMetadata();
            newBTCosmeticThreadMetadata.copyData(this);
        }
        return newBTCosmeticThreadMetadata;
    }
    
    /**
     * Copy data from other.
     */
    @Override
    public void copyData(BTSerializableMessage otherObj)
    {
        super.copyData(otherObj);
        // Base fields are copied first, then this cast throws ClassCastException for a source of
        // another type.
        GBTCosmeticThreadMetadata other = (GBTCosmeticThreadMetadata)otherObj;
        pitch_ = other.pitch_;
        cylinderRadius_ = other.cylinderRadius_;
        threadLength_ = other.threadLength_;
        
        // The coordinate system is cloned, so the copy and the source never share it.
        if (other.cylinderSystem_ != null)
        {
            cylinderSystem_ = other.cylinderSystem_.clone();
        }
        else
        {
            cylinderSystem_ = null;
        }
    }
    
    /**
     * Read data from input stream.
     */
    @Override
    public void readData(BTInputStream is) throws IOException
    {
        readDataNonpolymorphic(is, this);
        if (is.supportsFlexibleBaseClasses())
        {
            boolean wasBaseClassRead = false;
            // Reads class sections until enterClass returns 0: the BTDomainSpecificMetadata
            // section is read, and any other id is skipped. If that section never appears, the
            // base fields are reset instead of keeping earlier values.
            for (int classID = is.enterClass(); classID != 0; classID = is.enterClass())
            {
                switch (classID)
                {
                    case 0x3c1: // BTDomainSpecificMetadata
                        GBTDomainSpecificMetadata.readDataNonpolymorphic(is, this);
                        wasBaseClassRead = true;
                        break;
                    default:
                        // Skip over class
                        is.exitClass();
                        break;
                }
            }
            if (!wasBaseClassRead)
            {
                GBTDomainSpecificMetadata.initNonpolymorphic(this);
            }
        }
        else
        {
            GBTDomainSpecificMetadata.readDataNonpolymorphic(is, this);
        }
    }
    
    /**
     * Reads class (only class members) from input stream.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTCosmeticThreadMetadata object) throws IOException{
        // A pitch of 0.0 that was skipped on a non-export write is read back here as 0, so the
        // default here must equal the writer's skip value.
        if (is.enterField("pitch", 0, (byte) 5))
        {
            object.pitch_ = is.readDouble();
            is.exitField();
        }
        else
        {
            object.pitch_ = 0;
        }
        if (is.enterField("cylinderRadius", 1, (byte) 5))
        {
            object.cylinderRadius_ = is.readDouble();
            is.exitField();
        }
        else
        {
            object.cylinderRadius_ = 0;
        }
        if (is.enterField("threadLength", 2, (byte) 5))
        {
            object.threadLength_ = is.readDouble();
            is.exitField();
        }
        else
        {
            object.threadLength_ = 0;
        }
        if (is.enterField("cylinderSystem", 3, (byte) 11))
        {
            // The object scope and readPolymorphic mirror enterObject and writePolymorphic on the
            // write side.
            is.enterObject();
            object.cylinderSystem_ = is.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            is.exitObject();
            is.exitField();
        }
        else
        {
            object.cylinderSystem_ = null;
        }
        is.exitClass();
    }
    
    protected static void initNonpolymorphic(final GBTCosmeticThreadMetadata object)
    {
            object.pitch_ = 0;
            object.cylinderRadius_ = 0;
            object.threadLength_ = 0;
            object.cylinderSystem_ = null;
    }
    
    /**
     * Writes data to output stream.
     */
    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        writeDataNonpolymorphic(os, this, false);
    }
    
    /**
     * With isSuperclass true this class opens its own section by id, as it asks its base to do at
     * the end; writeData passes false, which skips the id and adds the closing exitClass after the
     * base section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream os, final GBTCosmeticThreadMetadata object, boolean isSuperclass) throws IOException{
        if (isSuperclass)
        {
            os.enterClass(0xcb0);
        }
        // Double.equals compares bit patterns, so 0.0 is skipped while -0.0 and NaN are still
        // written; export mode writes every field.
        if (!java.lang.Double.valueOf(0.).equals(object.pitch_) || os.isExportMode())
        {
            os.enterField("pitch", 0, (byte) 5);
            os.writeDouble(object.pitch_);
            os.exitField();
        }
        if (!java.lang.Double.valueOf(0.).equals(object.cylinderRadius_) || os.isExportMode())
        {
            os.enterField("cylinderRadius", 1, (byte) 5);
            os.writeDouble(object.cylinderRadius_);
            os.exitField();
        }
        if (!java.lang.Double.valueOf(0.).equals(object.threadLength_) || os.isExportMode())
        {
            os.enterField("threadLength", 2, (byte) 5);
            os.writeDouble(object.threadLength_);
            os.exitField();
        }
        if (object.cylinderSystem_ != null || os.isExportMode())
        {
            os.enterField("cylinderSystem", 3, (byte) 11);
            os.enterObject(true);
            os.writePolymorphic((com.ixbetor.serialize.math.BTCoordinateSystem)object.cylinderSystem_);
            os.exitObject();
            os.exitField();
        }
        os.exitClass();
        GBTDomainSpecificMetadata.writeDataNonpolymorphic(os, object, true);
        if (!isSuperclass)
        {
            os.exitClass();
        }
    }
    
    /**
     * Checks whether this object's data deeply equals another's.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage other)
    {
        // An identical object matches at once; otherwise the base fields are compared before the
        // cast.
        if (this == other)
        {
            return true;
        }
        if (!super.deepEquals(other))
        {
            return false;
        }
        GBTCosmeticThreadMetadata object = (GBTCosmeticThreadMetadata)other;
            // The != test counts 0.0 and -0.0 as equal, but NaN never equals NaN, so two distinct
            // objects with a NaN pitch are not deep-equal.
            if (this.pitch_ != object.pitch_) 
            {
                return false;
            }
            if (this.cylinderRadius_ != object.cylinderRadius_) 
            {
                return false;
            }
            if (this.threadLength_ != object.threadLength_) 
            {
                return false;
            }
            if (this.cylinderSystem_ == null) 
            {
                if (object.cylinderSystem_ != null)
                {
                    return false;
                }
            }
            else if (!this.cylinderSystem_.deepEquals(object.cylinderSystem_))
            {
                return false;
            }
        
        return true;
    }
    
    /**
     * Verifies that a collection of objects doesn't contain null.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // A null coordinate system passes; a present one is checked after the base class check.
        if (this.getCylinderSystem() != null)
        {
            this.getCylinderSystem().verifyNoNullsInCollections();
        }
    }
    
    // Stands in for an unrecognized class with id 3248.
    public static final class Unknown3248 extends BTCosmeticThreadMetadata
    {
        /**
         * Builds a new Unknown3248 rather than the BTCosmeticThreadMetadata the inherited clone
         * would build, so the copy still reports isUnknownClass.
         */
        @Override
        public Unknown3248 clone()
        {
            Unknown3248 newUnknown = null;
            try (BTConstructionMode cm = BTConstructionMode.setSerializing())
            {
                newUnknown = new Unknown3248();
                newUnknown.copyData(this);
            }
            return newUnknown;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
        
        /**
         * Identity only: even a fresh clone is not deep-equal to its source, and the parent's
         * field comparisons are not run.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            return this == other;
        }
    }
}
