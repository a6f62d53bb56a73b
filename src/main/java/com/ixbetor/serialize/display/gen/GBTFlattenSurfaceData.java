/*
 * Holds a flattened surface mesh: vertex uv and xyz lists, integer facet and edge arrays, three
 * double arrays of per-value measures and an optional coordinate system. It moves that data to and
 * from BTInputStream and BTOutputStream. The reader and the writer use the same field name,
 * ordinal 0 to 7 and tag byte for each field. The constructor, initNonpolymorphic and the reader's
 * absent-field branches all set the same defaults: empty lists, empty arrays and a null origin.
 * The writer leaves those defaults out unless the stream is in export mode. clone builds a
 * concrete BTFlattenSurfaceData and fills it through copyData, while deepEquals compares element
 * by element.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTFlattenSurfaceData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every setter returns this cast to BTFlattenSurfaceData, so the runtime object must be a
 * BTFlattenSurfaceData or a subclass such as Unknown2924, or the cast throws ClassCastException.
 */
public abstract class GBTFlattenSurfaceData extends com.ixbetor.serialize.util.BTAbstractSerializableMessage
{

    /**
     * Keys for field names
     */
    public static final String UVS = "uvs";
    public static final String XYZS = "xyzs";
    public static final String FACETS = "facets";
    public static final String EDGES = "edges";
    public static final String DISTORTIONS = "distortions";
    public static final String TENSIONS = "tensions";
    public static final String COMPRESSIONS = "compressions";
    public static final String ORIGINCOORDINATES = "originCoordinates";

    /**
     * Each index equals FIELD_INDEX_UVS plus the ordinal that the reader and writer pass to
     * enterField for that field, so UVS is +0 and ORIGINCOORDINATES is +7; keep both in step when
     * adding a field.
     */
    public static final int FIELD_INDEX_UVS = 11976704;
    public static final int FIELD_INDEX_XYZS = 11976705;
    public static final int FIELD_INDEX_FACETS = 11976706;
    public static final int FIELD_INDEX_EDGES = 11976707;
    public static final int FIELD_INDEX_DISTORTIONS = 11976708;
    public static final int FIELD_INDEX_TENSIONS = 11976709;
    public static final int FIELD_INDEX_COMPRESSIONS = 11976710;
    public static final int FIELD_INDEX_ORIGINCOORDINATES = 11976711;

    /**
     * Maps each field name, including the base class's names, to the name used on export; every
     * entry this class adds maps a name to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        // Field names of the base class plus this class's own fields
        Map<String, String> map = new HashMap<>();
        // The base entries go in first, so a key defined here would replace a base entry of the
        // same name.
        map.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(XYZS, XYZS);
        map.put(UVS, UVS);
        map.put(ORIGINCOORDINATES, ORIGINCOORDINATES);
        map.put(EDGES, EDGES);
        map.put(TENSIONS, TENSIONS);
        map.put(DISTORTIONS, DISTORTIONS);
        map.put(COMPRESSIONS, COMPRESSIONS);
        map.put(FACETS, FACETS);
        // Wrapped as unmodifiable, so a put on the published map throws
        // UnsupportedOperationException instead of changing names for every user.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * uv coordinates of the vertices
     */
    private List<com.ixbetor.serialize.math.BTVector2d> uvs_;

    /**
     * xyz coordinates of the vertices
     */
    private List<com.ixbetor.serialize.math.BTVector3d> xyzs_;

    /**
     * facets of the mesh
     */
    private int[] facets_;

    /**
     * edges of the mesh
     */
    private int[] edges_;

    /**
     * distortion values
     */
    private double[] distortions_;

    /**
     * tension values
     */
    private double[] tensions_;

    /**
     * compression values
     */
    private double[] compressions_;

    /**
     * origin coordinate system
     */
    private com.ixbetor.serialize.math.BTCoordinateSystem originCoordinates_;


    /**
     * Default constructor.
     */
    public GBTFlattenSurfaceData()
    {
        // The lists start empty rather than null, because copyData, deepEquals and the writer call
        // size or isEmpty on them.
        uvs_ = new ArrayList<com.ixbetor.serialize.math.BTVector2d>();
        xyzs_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        // Arrays start as the empty constants rather than null, since copyData reads .length and
        // Arrays.copyOf would throw on null.
        facets_ = NO_INTS;
        edges_ = NO_INTS;
        distortions_ = NO_DOUBLES;
        tensions_ = NO_DOUBLES;
        compressions_ = NO_DOUBLES;
        // The only field allowed to stay null; null means no origin, and the writer then omits the
        // field outside export mode.
        originCoordinates_ = null;
    }

    /**
     * Gets uvs_
     *
     * @return  uv coordinates of the vertices
     */
    public List<com.ixbetor.serialize.math.BTVector2d> getUvs()
    {
        // Returns the stored list itself, not a copy, so a caller's add or remove changes this
        // message directly.
        return uvs_;
    }

    /**
     * Sets uvs_.
     *
     * @param uvs
     */
    public BTFlattenSurfaceData setUvs(List<com.ixbetor.serialize.math.BTVector2d> uvs)
    {
        // Null is rejected so the non-null rule that copyData, deepEquals and the writer depend on
        // holds for every list and array field.
        if (uvs == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's list object, so later changes the caller makes to it also show up in
        // this message.
        uvs_ = uvs;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets xyzs_
     *
     * @return  xyz coordinates of the vertices
     */
    public List<com.ixbetor.serialize.math.BTVector3d> getXyzs()
    {
        return xyzs_;
    }

    /**
     * Sets xyzs_.
     *
     * @param xyzs
     */
    public BTFlattenSurfaceData setXyzs(List<com.ixbetor.serialize.math.BTVector3d> xyzs)
    {
        if (xyzs == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        xyzs_ = xyzs;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets facets_
     *
     * @return  facets of the mesh
     */
    public int[] getFacets()
    {
        // Returns the stored array, so writing into it changes this message's facets.
        return facets_;
    }

    /**
     * Sets facets_.
     *
     * @param facets
     */
    public BTFlattenSurfaceData setFacets(int[] facets)
    {
        if (facets == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's array without copying; copyData is where an independent copy is
        // made.
        facets_ = facets;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets edges_
     *
     * @return  edges of the mesh
     */
    public int[] getEdges()
    {
        return edges_;
    }

    /**
     * Sets edges_.
     *
     * @param edges
     */
    public BTFlattenSurfaceData setEdges(int[] edges)
    {
        if (edges == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        edges_ = edges;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets distortions_
     *
     * @return  distortion values
     */
    public double[] getDistortions()
    {
        return distortions_;
    }

    /**
     * Sets distortions_.
     *
     * @param distortions
     */
    public BTFlattenSurfaceData setDistortions(double[] distortions)
    {
        if (distortions == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        distortions_ = distortions;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets tensions_
     *
     * @return  tension values
     */
    public double[] getTensions()
    {
        return tensions_;
    }

    /**
     * Sets tensions_.
     *
     * @param tensions
     */
    public BTFlattenSurfaceData setTensions(double[] tensions)
    {
        if (tensions == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        tensions_ = tensions;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets compressions_
     *
     * @return  compression values
     */
    public double[] getCompressions()
    {
        return compressions_;
    }

    /**
     * Sets compressions_.
     *
     * @param compressions
     */
    public BTFlattenSurfaceData setCompressions(double[] compressions)
    {
        if (compressions == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        compressions_ = compressions;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Gets originCoordinates_
     * @return  origin coordinate system
     */
    public com.ixbetor.serialize.math.BTCoordinateSystem getOriginCoordinates()
    {
        return originCoordinates_;
    }

    /**
     * Sets originCoordinates_.
     *
     * @param originCoordinates
     */
    public BTFlattenSurfaceData setOriginCoordinates(com.ixbetor.serialize.math.BTCoordinateSystem originCoordinates)
    {
        // Unlike the other setters this accepts null, which clears the origin.
        originCoordinates_ = originCoordinates;
        return (BTFlattenSurfaceData) this;
    }

    /**
     * Performs deep copy.
     *
     * @return A cloned BTFlattenSurfaceData object
     */
    @Override
    public BTFlattenSurfaceData clone()
    {
        // Construction mode is held only while the copy is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (BTConstructionMode c = BTConstructionMode.setSerializing())
        {
            // The copy is always a plain BTFlattenSurfaceData, whatever the runtime subclass of
            // this; Unknown2924 overrides clone to keep its own type.
            BTFlattenSurfaceData copy = new BTFlattenSurfaceData();
            copy.copyData(this);
            return copy;
        }
    }


    /**
     * Copies the data fields from the given BTSerializableMessage to this BTSerializableMessage
     * @param otherMessage The given BTSerializableMessage
     */
    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        // Throws ClassCastException when otherMessage is not a GBTFlattenSurfaceData; nothing is
        // assigned before the cast, so this object is left unchanged in that case.
        GBTFlattenSurfaceData other = (GBTFlattenSurfaceData) otherMessage;

        uvs_ = cloneList(other.uvs_);
        xyzs_ = cloneList(other.xyzs_);

        // Copying with the source length gives a new array of equal contents, so later writes to
        // either side's facets do not affect the other.
        facets_ = Arrays.copyOf(other.facets_, other.facets_.length);

        edges_ = Arrays.copyOf(other.edges_, other.edges_.length);

        distortions_ = Arrays.copyOf(other.distortions_, other.distortions_.length);

        tensions_ = Arrays.copyOf(other.tensions_, other.tensions_.length);

        compressions_ = Arrays.copyOf(other.compressions_, other.compressions_.length);

        // The origin is deep-copied through its own clone when present, so the two messages never
        // share a coordinate system object.
        if (other.originCoordinates_ != null)
        {
            originCoordinates_ = other.originCoordinates_.clone();
        }
        else
        {
            originCoordinates_ = null;
        }
    }

    /**
     * Reads and sets the fields of this object from the input stream.
     * @param stream  The input stream.
     * @throws IOException
     */
    @Override
    public void readData(BTInputStream stream)
        throws IOException
    {
        // This class's fields are read first and its class frame closed, then any extension frames
        // that follow are dealt with below.
        readDataNonpolymorphic(stream, this);
        if (stream.supportsFlexibleBaseClasses())
        {
            // enterClass returns nonzero while another class frame follows; each one is exited
            // without reading its fields, until 0 ends the loop.
            while (stream.enterClass() != 0)
            {
                /**
                 * Encountered an extension.  This object does not have visibility to the subclass definition so skip the class.
                 */
                stream.exitClass();
            }
        }
    }

    /**
     * Non-polymorphic method to read data from an input stream.
     * @param stream  The input stream.
     * @param o  The object being deserialized
     * @throws IOException
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTFlattenSurfaceData o)
        throws IOException
    {
        // Name UVS, ordinal 0 and tag byte 9 must match what writeDataNonpolymorphic passes; tag 9
        // is used here for lists of objects, 8 for primitive arrays and 11 for a single object.
        if (stream.enterField(UVS, 0, (byte) 9))
        {
            // enterArray returns the element count, which presizes the list so it does not grow
            // while being filled; a count of 0 yields an empty list.
            int size0 = stream.enterArray();
            ArrayList<com.ixbetor.serialize.math.BTVector2d> tmpArrayList0 = new ArrayList<com.ixbetor.serialize.math.BTVector2d>(size0);
            for (int i0 = 0; i0 < size0; ++i0)
            {
                // Each element sits inside its own object frame, mirroring the enterObject(true)
                // and exitObject pair around each element in the writer.
                stream.enterObject();
                tmpArrayList0.add(stream.readPolymorphic(com.ixbetor.serialize.math.BTVector2d.class, true));
                stream.exitObject();
            }
            // The new list replaces the old one, so reading into a reused object keeps none of its
            // earlier vertices.
            o.uvs_ = tmpArrayList0;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            // An absent field means the writer saw an empty list, so a fresh empty list restores
            // that state instead of keeping stale data.
            o.uvs_ = new ArrayList<com.ixbetor.serialize.math.BTVector2d>();
        }
        if (stream.enterField(XYZS, 1, (byte) 9))
        {
            int size0 = stream.enterArray();
            ArrayList<com.ixbetor.serialize.math.BTVector3d> tmpArrayList0 = new ArrayList<com.ixbetor.serialize.math.BTVector3d>(size0);
            for (int i0 = 0; i0 < size0; ++i0)
            {
                stream.enterObject();
                tmpArrayList0.add(stream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true));
                stream.exitObject();
            }
            o.xyzs_ = tmpArrayList0;
            stream.exitArray();
            stream.exitField();
        }
        else
        {
            o.xyzs_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        }
        if (stream.enterField(FACETS, 2, (byte) 8))
        {
            // The whole int array is read in one call, with no per-element frames, unlike the uvs
            // and xyzs object lists.
            o.facets_ = stream.readIntegers();
            stream.exitField();
        }
        else
        {
            // An absent array is restored as the empty constant, matching the constructor and
            // initNonpolymorphic.
            o.facets_ = NO_INTS;
        }
        if (stream.enterField(EDGES, 3, (byte) 8))
        {
            o.edges_ = stream.readIntegers();
            stream.exitField();
        }
        else
        {
            o.edges_ = NO_INTS;
        }
        if (stream.enterField(DISTORTIONS, 4, (byte) 8))
        {
            o.distortions_ = stream.readDoubles();
            stream.exitField();
        }
        else
        {
            o.distortions_ = NO_DOUBLES;
        }
        if (stream.enterField(TENSIONS, 5, (byte) 8))
        {
            o.tensions_ = stream.readDoubles();
            stream.exitField();
        }
        else
        {
            o.tensions_ = NO_DOUBLES;
        }
        if (stream.enterField(COMPRESSIONS, 6, (byte) 8))
        {
            o.compressions_ = stream.readDoubles();
            stream.exitField();
        }
        else
        {
            o.compressions_ = NO_DOUBLES;
        }
        // Tag 11 marks a single nested object; it is read inside one object frame rather than an
        // array.
        if (stream.enterField(ORIGINCOORDINATES, 7, (byte) 11))
        {
            stream.enterObject();
            o.originCoordinates_ = stream.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else
        {
            // A missing origin field decodes to null, the same value the writer skipped.
            o.originCoordinates_ = null;
        }
        // Closes this class's frame; readData relies on it being closed before it looks for
        // extension frames.
        stream.exitClass();
    }

    /**
     * Sets the fields of the object to default values.
     * This method is used for deserialization to prepare for field copy.
     * @param o  The object being deserialized
     */
    protected static void initNonpolymorphic(GBTFlattenSurfaceData o)
    {
        // Same defaults as the constructor and the reader's absent-field branches; if one of these
        // three changes, the others must change with it.
        o.uvs_ = new ArrayList<com.ixbetor.serialize.math.BTVector2d>();
        o.xyzs_ = new ArrayList<com.ixbetor.serialize.math.BTVector3d>();
        o.facets_ = NO_INTS;
        o.edges_ = NO_INTS;
        o.distortions_ = NO_DOUBLES;
        o.tensions_ = NO_DOUBLES;
        o.compressions_ = NO_DOUBLES;
        o.originCoordinates_ = null;
    }

    /**
     * Write the fields of this Object to the stream
     *
     * @param stream  The output stream.
     * @throws IOException
     */
    @Override
    public void writeData(BTOutputStream stream)
        throws IOException
    {
            // Passing false means no class frame is opened here, but one is still closed twice at
            // the end.
            writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Write the fields of this Object to the stream
     *
     * @param stream  The output stream.
     * @param o  The object being serialized
     * @param writeTheClassFrame  If true then write the first class frame
     * @throws IOException
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTFlattenSurfaceData o, boolean writeTheClassFrame)
        throws IOException
    {
        // Class frame 2924 is opened only on request; this is the same number as the Unknown2924
        // nested class.
        if (writeTheClassFrame)
            stream.enterClass(2924);
        // An empty list is skipped outside export mode, and the reader turns the missing field
        // back into an empty list, so a round trip still holds.
        if ((o.uvs_ != null && !o.uvs_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(UVS, 0, (byte) 9);
            // The element count is written ahead of the elements, giving the reader the size that
            // its enterArray returns.
            stream.enterArray(o.uvs_.size());
            for (int i0 = 0, size0 = o.uvs_.size(); i0 < size0; ++i0)
            {
                // Each element gets its own object frame, matching the reader's enterObject and
                // exitObject pair.
                stream.enterObject(true);
                stream.writePolymorphic(o.uvs_.get(i0));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        if ((o.xyzs_ != null && !o.xyzs_.isEmpty()) || stream.isExportMode())
        {
            stream.enterField(XYZS, 1, (byte) 9);
            stream.enterArray(o.xyzs_.size());
            for (int i0 = 0, size0 = o.xyzs_.size(); i0 < size0; ++i0)
            {
                stream.enterObject(true);
                stream.writePolymorphic(o.xyzs_.get(i0));
                stream.exitObject();
            }
            stream.exitArray();
            stream.exitField();
        }
        // Checks length rather than nullness alone, so an empty facets array such as NO_INTS is
        // not written outside export mode.
        if ((o.facets_ != null && o.facets_.length > 0) || stream.isExportMode())
        {
            stream.enterField(FACETS, 2, (byte) 8);
            stream.writeIntegers(o.facets_);
            stream.exitField();
        }
        if ((o.edges_ != null && o.edges_.length > 0) || stream.isExportMode())
        {
            stream.enterField(EDGES, 3, (byte) 8);
            stream.writeIntegers(o.edges_);
            stream.exitField();
        }
        if ((o.distortions_ != null && o.distortions_.length > 0) || stream.isExportMode())
        {
            stream.enterField(DISTORTIONS, 4, (byte) 8);
            stream.writeDoubles(o.distortions_);
            stream.exitField();
        }
        if ((o.tensions_ != null && o.tensions_.length > 0) || stream.isExportMode())
        {
            stream.enterField(TENSIONS, 5, (byte) 8);
            stream.writeDoubles(o.tensions_);
            stream.exitField();
        }
        if ((o.compressions_ != null && o.compressions_.length > 0) || stream.isExportMode())
        {
            stream.enterField(COMPRESSIONS, 6, (byte) 8);
            stream.writeDoubles(o.compressions_);
            stream.exitField();
        }
        // The origin is written when set, or always in export mode, where writePolymorphic then
        // receives whatever value is held, including null.
        if (o.originCoordinates_ != null || stream.isExportMode())
        {
            stream.enterField(ORIGINCOORDINATES, 7, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.originCoordinates_);
            stream.exitObject();
            stream.exitField();
        }
        // Closes this class's frame.
        stream.exitClass();
        // When no frame was opened here, a second exitClass closes a frame this method did not
        // open.
        if (!writeTheClassFrame)
            stream.exitClass();
    }

    /**
     * @param otherMessage The BTSerializableMessage to compare
     * @return Returns whether this BTSerializableMessage is equal to the other BTSerializableMessage
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        // The same object is always equal to itself, which skips all element comparisons.
        if (this == otherMessage)
            return true;
        // Base class data is compared first; only if it matches is otherMessage cast to this type.
        if (!super.deepEquals(otherMessage))
        {
            return false;
        }
        GBTFlattenSurfaceData other = (GBTFlattenSurfaceData) otherMessage;

        // Lists of different sizes differ at once; otherwise elements are compared in order, where
        // null matches only null and non-null elements use deepEquals.
        int uvslen0 = other.uvs_.size();
        if (uvs_.size() != uvslen0)
        {
            return false;
        }
        for (int i0 = 0; i0 < uvslen0; ++i0)
        {
            if (uvs_.get(i0) == null)
            {
                if (other.uvs_.get(i0) != null)
                {
                    return false;
                }
            }
            else if (!uvs_.get(i0).deepEquals(other.uvs_.get(i0)))
            {
                return false;
            }
        }
        int xyzslen0 = other.xyzs_.size();
        if (xyzs_.size() != xyzslen0)
        {
            return false;
        }
        for (int i0 = 0; i0 < xyzslen0; ++i0)
        {
            if (xyzs_.get(i0) == null)
            {
                if (other.xyzs_.get(i0) != null)
                {
                    return false;
                }
            }
            else if (!xyzs_.get(i0).deepEquals(other.xyzs_.get(i0)))
            {
                return false;
            }
        }
        // Arrays.equals on doubles compares by Double.doubleToLongBits, so NaN matches NaN, while
        // 0.0 and -0.0 do not match.
        if (!Arrays.equals(facets_, other.facets_)) // Arrays.equals handles null
        {
            return false;
        }
        if (!Arrays.equals(edges_, other.edges_)) // Arrays.equals handles null
        {
            return false;
        }
        if (!Arrays.equals(distortions_, other.distortions_)) // Arrays.equals handles null
        {
            return false;
        }
        if (!Arrays.equals(tensions_, other.tensions_)) // Arrays.equals handles null
        {
            return false;
        }
        if (!Arrays.equals(compressions_, other.compressions_)) // Arrays.equals handles null
        {
            return false;
        }
        // A null origin equals only a null origin; otherwise the coordinate systems are compared
        // deeply.
        if (originCoordinates_ == null)
        {
            if (other.originCoordinates_ != null)
            {
                return false;
            }
        }
        else if (!originCoordinates_.deepEquals(other.originCoordinates_))
        {
            return false;
        }
        return true;
    }

    /**
     * After the base class check, the origin runs its own check when present.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getOriginCoordinates() != null)
        {
            getOriginCoordinates().verifyNoNullsInCollections();
        }
    }

    /**
     * Unknown subclass of BTFlattenSurfaceData
     */
    public static final class Unknown2924 extends BTFlattenSurfaceData
    {
        /**
         * Builds another Unknown2924, so a cloned unknown subclass keeps its type instead of
         * becoming a plain BTFlattenSurfaceData.
         */
        @Override
        public GBTFlattenSurfaceData.Unknown2924 clone()
        {
            try (BTConstructionMode c = BTConstructionMode.setSerializing())
            {
                GBTFlattenSurfaceData.Unknown2924 copy = new GBTFlattenSurfaceData.Unknown2924();
                copy.copyData(this);
                return copy;
            }
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other)
        {
            // Equality is identity only, so two distinct Unknown2924 objects are never equal, even
            // when their fields match.
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass()
        {
            // Marks this object as standing for a subclass that this code cannot see.
            return true;
        }
    }
}
