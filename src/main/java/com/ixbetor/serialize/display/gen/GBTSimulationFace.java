/*
 * Stores a simulation face's triangle point, triangle normal and sample triangle point index
 * arrays and an optional bounding box, layered on BTEntityFace data. Setters, including the
 * overrides of inherited setters that just call super, return the object as BTSimulationFace for
 * chaining. writeDataNonpolymorphic emits this class's fields and then hands off to
 * GBTEntityFace.writeDataNonpolymorphic as a superclass section. readData reads this class's
 * fields and then the EntityFace, TessellatedGeometry and EntityGeometry sections, either by
 * opcode or in a fixed order. Fields at their defaults are written only in export mode and
 * restored to those defaults on read.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTSurfaceType;
import com.ixbetor.serialize.display.BTEntityFace;
import com.ixbetor.serialize.display.BTSimulationFace;
import com.ixbetor.serialize.math.BTBoundingBox;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableIntArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSimulationFace extends BTEntityFace
{
    public static final int FIELD_INDEX_TRIANGLEPOINTINDICES = 8794112;
    public static final String TRIANGLEPOINTINDICES = "trianglePointIndices";

    public static final int FIELD_INDEX_TRIANGLENORMALINDICES = 8794113;
    public static final String TRIANGLENORMALINDICES = "triangleNormalIndices";

    public static final int FIELD_INDEX_SAMPLETRIANGLEPOINTINDICES = 8794114;
    public static final String SAMPLETRIANGLEPOINTINDICES = "sampleTrianglePointIndices";

    public static final int FIELD_INDEX_BOUNDS = 8794115;
    public static final String BOUNDS = "bounds";

    /**
     * Union of BTEntityFace's export names and the four fields declared here, each mapping to
     * itself; made unmodifiable once filled.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        Map<String, String> map = new HashMap<String, String>();
        map.putAll(BTEntityFace.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);

        map.put(SAMPLETRIANGLEPOINTINDICES, SAMPLETRIANGLEPOINTINDICES);
        map.put(TRIANGLEPOINTINDICES, TRIANGLEPOINTINDICES);
        map.put(BOUNDS, BOUNDS);
        map.put(TRIANGLENORMALINDICES, TRIANGLENORMALINDICES);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    private int[] trianglePointIndices_ = NO_INTS;
    
    private int[] triangleNormalIndices_ = NO_INTS;
    
    private int[] sampleTrianglePointIndices_ = NO_INTS;
    
    /**
     * Null means no bounds. writeData then skips the field outside export mode, and deepEquals and
     * verifyNoNullsInCollections treat it as absent.
     */
    private BTBoundingBox bounds_ = null;
    
    /**
     * The point indices forming the triangles
     */
    public BTImmutableIntArray getTrianglePointIndices()
    {
        // Wraps the stored array in a new BTImmutableIntArray on every call; the other two index
        // getters follow the same pattern.
        return new BTImmutableIntArray(trianglePointIndices_); 
    }
    
    public BTSimulationFace setTrianglePointIndices(int[] trianglePointIndices)
    {
        if (trianglePointIndices == null)
            throw new NullPointerException ("Cannot have a null list, map, array, string or enum");
        // The caller's array is kept, not copied, so changes the caller makes to it afterwards
        // show in this face; the other index setters behave the same way.
        trianglePointIndices_ = trianglePointIndices;
        return (BTSimulationFace)this;
    }
    
    
    /**
     * The indices of the triangle normals
     */
    public BTImmutableIntArray getTriangleNormalIndices()
    {
        return new BTImmutableIntArray(triangleNormalIndices_); 
    }
    
    public BTSimulationFace setTriangleNormalIndices(int[] triangleNormalIndices)
    {
        if (triangleNormalIndices == null)
            throw new NullPointerException ("Cannot have a null list, map, array, string or enum");
        triangleNormalIndices_ = triangleNormalIndices;
        return (BTSimulationFace)this;
    }
    
    
    /**
     * The indices of the sample triangle points
     */
    public BTImmutableIntArray getSampleTrianglePointIndices()
    {
        return new BTImmutableIntArray(sampleTrianglePointIndices_); 
    }
    
    public BTSimulationFace setSampleTrianglePointIndices(int[] sampleTrianglePointIndices)
    {
        if (sampleTrianglePointIndices == null)
            throw new NullPointerException ("Cannot have a null list, map, array, string or enum");
        sampleTrianglePointIndices_ = sampleTrianglePointIndices;
        return (BTSimulationFace)this;
    }
    
    
    /**
     * The bounds for this object
     */
    public BTBoundingBox getBounds()
    {
        return bounds_; 
    }
    
    /**
     * Unlike the index setters, this accepts null. The box is stored by reference.
     */
    public BTSimulationFace setBounds(BTBoundingBox bounds)
    {
        bounds_ = bounds;
        return (BTSimulationFace)this;
    }
    
    /**
     * This override and the ones after it only narrow the return type to BTSimulationFace, so
     * chained calls keep the subclass type; the values themselves are stored by the superclass.
     */
    @Override
    public BTSimulationFace setPoints(float[] x)
    {
        super.setPoints(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setNormals(float[] x)
    {
        super.setNormals(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setIndices(int[] x)
    {
        super.setIndices(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setIsPlanar(boolean x)
    {
        super.setIsPlanar(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setTextureCoordinates(float[] x)
    {
        super.setTextureCoordinates(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setSurfaceType(GBTSurfaceType x)
    {
        super.setSurfaceType(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setSurfaceParameters(double[] x)
    {
        super.setSurfaceParameters(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setFlipComputedNormals(boolean x)
    {
        super.setFlipComputedNormals(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setCompressedUvs(byte[] x)
    {
        super.setCompressedUvs(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setIndicesStoredAsDifferences(boolean x)
    {
        super.setIndicesStoredAsDifferences(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setMaxPrincipleCurvatureMagnitudes(float[] x)
    {
        super.setMaxPrincipleCurvatureMagnitudes(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setMinPrincipleCurvatureMagnitudes(float[] x)
    {
        super.setMinPrincipleCurvatureMagnitudes(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setSettingIndex(int x)
    {
        super.setSettingIndex(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace setErrorCode(int x)
    {
        super.setErrorCode(x);
        return (BTSimulationFace)this;
    }
    
    @Override
    public BTSimulationFace clone()
    {
        // The construction mode stays set only while the new face is created and filled, and is
        // closed by try-with-resources even if copyData throws.
        try (@SuppressWarnings("unused")
        BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTSimulationFace handle = new BTSimulationFace();
            handle.copyData(this);
            return handle;
        }
    }

    @Override
    public void copyData(BTSerializableMessage msg)
    {
        // Superclass state is copied first. The three index arrays are assigned by reference, so a
        // clone shares them with its source, while bounds is cloned so each face owns its own box.
        super.copyData(msg);
        GBTSimulationFace other = (GBTSimulationFace)msg;
        trianglePointIndices_ = other.trianglePointIndices_;
        triangleNormalIndices_ = other.triangleNormalIndices_;
        sampleTrianglePointIndices_ = other.sampleTrianglePointIndices_;
        if (other.bounds_ != null)
            bounds_ = other.bounds_.clone();
        else 
            bounds_ = null;
    }

    /**
     * Reads data for this message. Chains to superclasses.
     *
     * @param mis Our wrapped input stream.
     */
    @Override
    public void readData(BTInputStream mis) throws IOException
    {
        readDataNonpolymorphic(mis, this);

        if (mis.supportsFlexibleBaseClasses()) 
        {
            // Each flag records whether its base-class section appeared. Sections may come in any
            // order, and unknown opcodes are skipped. For example, a stream holding only opcode 31
            // followed by 0 reads EntityFace data and leaves the other two flags false.
            boolean gotEntityFace = false;
            boolean gotTessellatedGeometry = false;
            boolean gotEntityGeometry = false;
            for (int opcode; (opcode = mis.enterClass()) != 0;) 
            {
                switch (opcode) 
                {
                    case 31: 
                        GBTEntityFace.readDataNonpolymorphic(mis, this);
                        gotEntityFace = true;
                        break;
                    case 2576: 
                        GBTTessellatedGeometry.readDataNonpolymorphic(mis, this);
                        gotTessellatedGeometry = true;
                        break;
                    case 35: 
                        GBTEntityGeometry.readDataNonpolymorphic(mis, this);
                        gotEntityGeometry = true;
                        break;
                    default:
                        mis.exitClass();
                }
            }
                
            // Runs after the loop so that base-class sections absent from the stream are reset to
            // defaults, rather than keeping values from an earlier read into the same object.
            if (!gotEntityFace)
                GBTEntityFace.initNonpolymorphic(this);
            if (!gotTessellatedGeometry)
                GBTTessellatedGeometry.initNonpolymorphic(this);
            if (!gotEntityGeometry)
                GBTEntityGeometry.initNonpolymorphic(this);
        }
        else 
        {
            // Without flexible base classes the sections carry no opcodes, so they are read in
            // this fixed order, which must match the order in which they appear in the stream.
            GBTEntityFace.readDataNonpolymorphic(mis, this);
            GBTTessellatedGeometry.readDataNonpolymorphic(mis, this);
            GBTEntityGeometry.readDataNonpolymorphic(mis, this);
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream mis, GBTSimulationFace obj) throws IOException
    {
        // Each field missing from the stream resets to its default (an empty array, or null for
        // bounds), so reading into a reused object leaves no stale data.
        if (mis.enterField(TRIANGLEPOINTINDICES, 0, (byte)8))
        {
            obj.trianglePointIndices_ = mis.readIntegers();
            mis.exitField();
        }
        else
        {
            obj.trianglePointIndices_ = NO_INTS;
        }

        if (mis.enterField(TRIANGLENORMALINDICES, 1, (byte)8))
        {
            obj.triangleNormalIndices_ = mis.readIntegers();
            mis.exitField();
        }
        else
        {
            obj.triangleNormalIndices_ = NO_INTS;
        }

        if (mis.enterField(SAMPLETRIANGLEPOINTINDICES, 2, (byte)8))
        {
            obj.sampleTrianglePointIndices_ = mis.readIntegers();
            mis.exitField();
        }
        else
        {
            obj.sampleTrianglePointIndices_ = NO_INTS;
        }

        if (mis.enterField(BOUNDS, 3, (byte)11))
        {
            // The box is read as a polymorphic object inside its own object scope; enterObject and
            // exitObject bracket readPolymorphic and must stay paired.
            mis.enterObject();
            obj.bounds_ = mis.readPolymorphic(BTBoundingBox.class, true);
            mis.exitObject();
            mis.exitField();
        }
        else
        {
            obj.bounds_ = null;
        }

        mis.exitClass();
    }

    /**
     * Sets the same defaults that readDataNonpolymorphic uses for absent fields, for a reader that
     * finds no section for this class, as readData does here for its base classes.
     */
    protected static void initNonpolymorphic(GBTSimulationFace obj)
    {
        obj.trianglePointIndices_ = NO_INTS;
        obj.triangleNormalIndices_ = NO_INTS;
        obj.sampleTrianglePointIndices_ = NO_INTS;
        obj.bounds_ = null;
    }

    @Override
    public void writeData(BTOutputStream outputStream) throws IOException
    {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream mos, GBTSimulationFace value, boolean superclass) throws IOException
    {
        // With superclass true the method opens its own class scope. With false it opens none, and
        // the final exitClass closes a scope entered before the call.
        if (superclass)
        {
            mos.enterClass(2147); 
        }

        // Empty index arrays and null bounds are skipped outside export mode. Export mode writes
        // all four fields, including bounds when it is null.
        if ((value.trianglePointIndices_ != null && value.trianglePointIndices_.length > 0) || mos.isExportMode())
        {
            mos.enterField(TRIANGLEPOINTINDICES, 0, (byte)8);
            mos.writeIntegers(value.trianglePointIndices_);
            mos.exitField();
        }

        if ((value.triangleNormalIndices_ != null && value.triangleNormalIndices_.length > 0) || mos.isExportMode())
        {
            mos.enterField(TRIANGLENORMALINDICES, 1, (byte)8);
            mos.writeIntegers(value.triangleNormalIndices_);
            mos.exitField();
        }

        if ((value.sampleTrianglePointIndices_ != null && value.sampleTrianglePointIndices_.length > 0) || mos.isExportMode())
        {
            mos.enterField(SAMPLETRIANGLEPOINTINDICES, 2, (byte)8);
            mos.writeIntegers(value.sampleTrianglePointIndices_);
            mos.exitField();
        }

        if (value.bounds_ != null || mos.isExportMode())
        {
            mos.enterField(BOUNDS, 3, (byte)11);
            mos.enterObject(true);
            mos.writePolymorphic(value.bounds_);
            mos.exitObject();
            mos.exitField();
        }

        // This class's section is closed before the EntityFace data is written as a superclass
        // section, so the base data follows it in the stream.
        mos.exitClass();
        GBTEntityFace.writeDataNonpolymorphic(mos, value, true);

        if (!superclass)
        {
            mos.exitClass(); 
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage msg) 
    {
        if (this == msg)
            return true;
        // Inherited fields are compared first by super.deepEquals; the index arrays below are then
        // compared by content.
        if (!super.deepEquals(msg))
            return false;
        GBTSimulationFace other = (GBTSimulationFace)msg;
        if (!Arrays.equals(trianglePointIndices_, other.trianglePointIndices_))
            return false;
        if (!Arrays.equals(triangleNormalIndices_, other.triangleNormalIndices_))
            return false;
        if (!Arrays.equals(sampleTrianglePointIndices_, other.sampleTrianglePointIndices_))
            return false;
        // Null bounds match only null bounds. Otherwise the box's own deepEquals decides, and it
        // is passed other.bounds_ even when that is null.
        if (bounds_ == null)
        {
            if (other.bounds_ != null)
                return false;
        }
        else if (!bounds_.deepEquals(other.bounds_))
            return false;
        return true;
    }
    
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Bounds is the only nested message this class adds, so it is checked only when present.
        super.verifyNoNullsInCollections();
        if (getBounds() != null)
            getBounds().verifyNoNullsInCollections();
    }
    
    /** Derived classes represent a unique class, or are special "unknown class" classes */
    public static final class Unknown2147 extends BTSimulationFace
    {
        @Override
        public Unknown2147 clone()
        {
            try (@SuppressWarnings("unused")
            BTConstructionMode mode = BTConstructionMode.setSerializing()) 
            {
                Unknown2147 handle = new Unknown2147();
                handle.copyData(this);
                return handle;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage msg) 
        {
            return this == msg;
        }
        
        /** Returns true if this derived class represents an unknown class */
        @Override
        public final boolean isUnknownClass() { return true; } 
    }
    
}
