/*
 * Holds a segmented triangle mesh and moves it through the framework's serialization streams. The
 * mesh is flat vertex coordinates, integer triangle and normal arrays, two per-face outer offset
 * arrays, and a list of per-face metadata objects. readData fills the fields through
 * readDataNonpolymorphic, which reads field slots 0 to 5 in a fixed order and resets any absent
 * field to an empty value. writeDataNonpolymorphic writes the same slots in the same order but
 * omits empty ones outside export mode, so the reader's reset is what restores them. clone and
 * copyData give the new object its own array copies and a list built by cloneList. Setters reject
 * null and return the object cast to BTGenerativeSegmentedMesh so calls can be chained.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTGenerativeOnshapeMetadata;
import com.ixbetor.serialize.display.BTGenerativeSegmentedMesh;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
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
 * Container for a segmented mesh payload with per-face Onshape metadata.
 * <p>
 * Base Type : {@link BTGenerativeSegmentedMesh}
 * 
 *
 */
public abstract class GBTGenerativeSegmentedMesh extends BTAbstractSerializableMessage
{
    // export field names
    public static final String VERTICES = "vertices";
    /**
     * Each export name equals the Java field name it labels, so the map built below sends every
     * one of these names to itself.
     */
    public static final String TRIANGLES = "triangles";
    public static final String VERTEXNORMALS = "vertexNormals";
    public static final String FACETOTRIANGLEOUTER = "faceToTriangleOuter";
    public static final String FACETOVERTEXOUTER = "faceToVertexOuter";
    public static final String FACEMETADATA = "faceMetadata";

    // field name to export field name map
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Starts from the base class entries so one lookup covers inherited fields too, then wraps the
     * result unmodifiable because the map is a shared public constant.
     */
    static
    {
        Map<String, String> dest = new HashMap<String, String>();
        dest.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        dest.put(TRIANGLES, TRIANGLES);
        dest.put(FACETOVERTEXOUTER, FACETOVERTEXOUTER);
        dest.put(FACEMETADATA, FACEMETADATA);
        dest.put(VERTICES, VERTICES);
        dest.put(VERTEXNORMALS, VERTEXNORMALS);
        dest.put(FACETOTRIANGLEOUTER, FACETOTRIANGLEOUTER);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(dest);
    }

    // field indexes
    public static final int FIELD_INDEX_VERTICES = 22507520;
    /**
     * The indexes run consecutively from FIELD_INDEX_VERTICES, one per field in declaration order,
     * matching stream slots 0 to 5.
     */
    public static final int FIELD_INDEX_TRIANGLES = 22507521;
    public static final int FIELD_INDEX_VERTEXNORMALS = 22507522;
    public static final int FIELD_INDEX_FACETOTRIANGLEOUTER = 22507523;
    public static final int FIELD_INDEX_FACETOVERTEXOUTER = 22507524;
    public static final int FIELD_INDEX_FACEMETADATA = 22507525;

    /**
     * Array fields start as the shared empty arrays rather than null, so a newly constructed mesh
     * can be written or compared without null checks.
     */
    private double[] vertices_ = NO_DOUBLES;
    private int[] triangles_ = NO_INTS;
    private int[] vertexNormals_ = NO_INTS;
    private int[] faceToTriangleOuter_ = NO_INTS;
    private int[] faceToVertexOuter_ = NO_INTS;
    /**
     * Built fresh in the constructor and in initNonpolymorphic, so no two instances share a list;
     * getFaceMetadata returns this live list, and callers may add to it directly.
     */
    private List<BTGenerativeOnshapeMetadata> faceMetadata_;

    public GBTGenerativeSegmentedMesh()
    {
        super();
        faceMetadata_ = new ArrayList<BTGenerativeOnshapeMetadata>();
    }

    /**
     * Vertex positions.
     */
    public double[] getVertices()
    {
        return vertices_;
    }

    /**
     * {@link GBTGenerativeSegmentedMesh#getVertices()}
     */
    public BTGenerativeSegmentedMesh setVertices(double[] vertices)
    {
        if (vertices == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Stores the caller's array itself, not a copy, so later edits by the caller show through
        // in this mesh and in what it writes.
        this.vertices_ = vertices;
        // The cast requires the runtime object to be a BTGenerativeSegmentedMesh, such as
        // Unknown5495; any other subclass of this abstract class would throw ClassCastException
        // here.
        return (BTGenerativeSegmentedMesh) this;
    }

    /**
     * Triangles given as vertex indices.
     */
    public int[] getTriangles()
    {
        return triangles_;
    }

    /**
     * {@link GBTGenerativeSegmentedMesh#getTriangles()}
     */
    public BTGenerativeSegmentedMesh setTriangles(int[] triangles)
    {
        if (triangles == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.triangles_ = triangles;
        return (BTGenerativeSegmentedMesh) this;
    }

    /**
     * Vertex normals.
     */
    public int[] getVertexNormals()
    {
        return vertexNormals_;
    }

    /**
     * {@link GBTGenerativeSegmentedMesh#getVertexNormals()}
     */
    public BTGenerativeSegmentedMesh setVertexNormals(int[] vertexNormals)
    {
        if (vertexNormals == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.vertexNormals_ = vertexNormals;
        return (BTGenerativeSegmentedMesh) this;
    }

    /**
     * Per-face offsets of the outer triangles.
     */
    public int[] getFaceToTriangleOuter()
    {
        return faceToTriangleOuter_;
    }

    /**
     * {@link GBTGenerativeSegmentedMesh#getFaceToTriangleOuter()}
     */
    public BTGenerativeSegmentedMesh setFaceToTriangleOuter(int[] faceToTriangleOuter)
    {
        if (faceToTriangleOuter == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.faceToTriangleOuter_ = faceToTriangleOuter;
        return (BTGenerativeSegmentedMesh) this;
    }

    /**
     * Per-face offsets of the outer vertices.
     */
    public int[] getFaceToVertexOuter()
    {
        return faceToVertexOuter_;
    }

    /**
     * {@link GBTGenerativeSegmentedMesh#getFaceToVertexOuter()}
     */
    public BTGenerativeSegmentedMesh setFaceToVertexOuter(int[] faceToVertexOuter)
    {
        if (faceToVertexOuter == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.faceToVertexOuter_ = faceToVertexOuter;
        return (BTGenerativeSegmentedMesh) this;
    }

    /**
     * List of Onshape metadata for the faces.
     */
    public List<BTGenerativeOnshapeMetadata> getFaceMetadata()
    {
        return faceMetadata_;
    }

    /**
     * {@link GBTGenerativeSegmentedMesh#getFaceMetadata()}
     */
    public BTGenerativeSegmentedMesh setFaceMetadata(List<BTGenerativeOnshapeMetadata> faceMetadata)
    {
        if (faceMetadata == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.faceMetadata_ = faceMetadata;
        return (BTGenerativeSegmentedMesh) this;
    }

    /**
     * Clones this object.
     */
    @Override
    public BTGenerativeSegmentedMesh clone()
    {
        BTGenerativeSegmentedMesh dest;
        // Try-with-resources keeps the serializing construction mode active only while the copy is
        // built and closes it even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {        
            dest = new BTGenerativeSegmentedMesh();
            dest.copyData(this);
        }
        return dest;
    }

    @Override
    public void copyData(BTSerializableMessage src)
    {
        GBTGenerativeSegmentedMesh that = (GBTGenerativeSegmentedMesh) src;
        // Casts src, so a message of another type throws ClassCastException. Arrays.copyOf over
        // the full length gives the copy its own storage, so editing the clone's vertices leaves
        // the source unchanged.
        this.vertices_ = Arrays.copyOf(that.vertices_, that.vertices_.length);
        this.triangles_ = Arrays.copyOf(that.triangles_, that.triangles_.length);
        this.vertexNormals_ = Arrays.copyOf(that.vertexNormals_, that.vertexNormals_.length);
        this.faceToTriangleOuter_ = Arrays.copyOf(that.faceToTriangleOuter_, that.faceToTriangleOuter_.length);
        this.faceToVertexOuter_ = Arrays.copyOf(that.faceToVertexOuter_, that.faceToVertexOuter_.length);
        this.faceMetadata_ = cloneList(that.faceMetadata_);
    }

    /**
     * Reads the data from the input stream.
     */
    @Override
    public void readData(BTInputStream src) throws IOException
    {
        // The fields of this level are read first; only then is any trailing subclass data dealt
        // with.
        readDataNonpolymorphic(src, this);

        // With flexible base classes, each further class block is entered and exited at once until
        // enterClass returns 0, which skips data from subclasses this class does not read.
        if (src.supportsFlexibleBaseClasses())
        {
            // skip any remaining subclass data
            while (src.enterClass() != 0)
            {
                src.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream src, GBTGenerativeSegmentedMesh dest) throws IOException
    {
        // enterField returns false when the slot is absent from the stream. The field is then
        // reset rather than left alone, so reading into a reused object cannot keep stale data.
        // For example, a stream without vertices leaves NO_DOUBLES even if the object held
        // coordinates before.
        if (src.enterField(VERTICES, 0, (byte) 8))
        {

            dest.vertices_ = src.readDoubles();
            src.exitField();
        }
        else
        {
            dest.vertices_ = NO_DOUBLES;
        }

        // Slots 1 to 4 follow the pattern used for vertices, but they read integer arrays.
        if (src.enterField(TRIANGLES, 1, (byte) 8))
        {

            dest.triangles_ = src.readIntegers();
            src.exitField();
        }
        else
        {
            dest.triangles_ = NO_INTS;
        }

        if (src.enterField(VERTEXNORMALS, 2, (byte) 8))
        {

            dest.vertexNormals_ = src.readIntegers();
            src.exitField();
        }
        else
        {
            dest.vertexNormals_ = NO_INTS;
        }

        if (src.enterField(FACETOTRIANGLEOUTER, 3, (byte) 8))
        {

            dest.faceToTriangleOuter_ = src.readIntegers();
            src.exitField();
        }
        else
        {
            dest.faceToTriangleOuter_ = NO_INTS;
        }

        if (src.enterField(FACETOVERTEXOUTER, 4, (byte) 8))
        {

            dest.faceToVertexOuter_ = src.readIntegers();
            src.exitField();
        }
        else
        {
            dest.faceToVertexOuter_ = NO_INTS;
        }

        if (src.enterField(FACEMETADATA, 5, (byte) 9))
        {

            // enterArray yields the element count, which is used both as the list capacity and as
            // the loop bound. An array of 0 gives an empty list.
            final int arraySize11 = src.enterArray();
            List<BTGenerativeOnshapeMetadata> newList11 = new ArrayList<BTGenerativeOnshapeMetadata>(arraySize11);
            for (int i11 = 0; i11 < arraySize11; i11++)
            {
                // Each element sits in its own object block and is read polymorphically, so the
                // instance created can be a subclass of BTGenerativeOnshapeMetadata.
                src.enterObject();
                BTGenerativeOnshapeMetadata instance11 = src.readPolymorphic(BTGenerativeOnshapeMetadata.class,
                        true);
                src.exitObject();
                newList11.add(instance11);
            }
            dest.faceMetadata_ = newList11;
            src.exitArray();

            src.exitField();
        }
        else
        {
            dest.faceMetadata_ = new ArrayList<BTGenerativeOnshapeMetadata>();
        }

        // Closes this level's class block; writeDataNonpolymorphic ends the same block with the
        // matching exitClass.
        src.exitClass();
    }

    /**
     * Resets to the same defaults the constructor and field initializers set, with a new list so
     * the reset object shares nothing with others.
     */
    protected static void initNonpolymorphic(GBTGenerativeSegmentedMesh init)
    {
        init.vertices_ = NO_DOUBLES;
        init.triangles_ = NO_INTS;
        init.vertexNormals_ = NO_INTS;
        init.faceToTriangleOuter_ = NO_INTS;
        init.faceToVertexOuter_ = NO_INTS;
        init.faceMetadata_ = new ArrayList<BTGenerativeOnshapeMetadata>();
    }

    /**
     * Writes the data of this object to an output stream.
     */
    @Override
    public void writeData(BTOutputStream dest) throws IOException
    {
        writeDataNonpolymorphic(dest, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream dest, GBTGenerativeSegmentedMesh src, boolean superclass)
            throws IOException
    {

        // With superclass true, this method opens the class block with id 5495 itself and closes
        // it once below. With false, as called by writeData, it opens nothing and issues two
        // exitClass calls.
        if (superclass)
        {
            dest.enterClass(5495);
        }

        // Empty arrays are skipped unless the stream is in export mode; a null array is treated as
        // empty. The round trip still holds: a zero-length vertices array writes nothing, and
        // readDataNonpolymorphic restores NO_DOUBLES.
        if ((src.vertices_ != null && src.vertices_.length > 0) || dest.isExportMode())
        {

            dest.enterField(VERTICES, 0, (byte) 8);
            dest.writeDoubles(src.vertices_);
            dest.exitField();
        }

        if ((src.triangles_ != null && src.triangles_.length > 0) || dest.isExportMode())
        {

            dest.enterField(TRIANGLES, 1, (byte) 8);
            dest.writeIntegers(src.triangles_);
            dest.exitField();
        }

        if ((src.vertexNormals_ != null && src.vertexNormals_.length > 0) || dest.isExportMode())
        {

            dest.enterField(VERTEXNORMALS, 2, (byte) 8);
            dest.writeIntegers(src.vertexNormals_);
            dest.exitField();
        }

        if ((src.faceToTriangleOuter_ != null && src.faceToTriangleOuter_.length > 0) || dest.isExportMode())
        {

            dest.enterField(FACETOTRIANGLEOUTER, 3, (byte) 8);
            dest.writeIntegers(src.faceToTriangleOuter_);
            dest.exitField();
        }

        if ((src.faceToVertexOuter_ != null && src.faceToVertexOuter_.length > 0) || dest.isExportMode())
        {

            dest.enterField(FACETOVERTEXOUTER, 4, (byte) 8);
            dest.writeIntegers(src.faceToVertexOuter_);
            dest.exitField();
        }

        // In export mode an empty list is still written, as an array of size 0 with no objects.
        if ((src.faceMetadata_ != null && !src.faceMetadata_.isEmpty()) || dest.isExportMode())
        {

            dest.enterField(FACEMETADATA, 5, (byte) 9);
            dest.enterArray(src.faceMetadata_.size());
            for (int i11 = 0; i11 < src.faceMetadata_.size(); i11++)
            {
                // Each element is wrapped in an object block, matching the enterObject and
                // exitObject pairs readDataNonpolymorphic expects.
                dest.enterObject(true);
                dest.writePolymorphic(src.faceMetadata_.get(i11));
                dest.exitObject();
            }
            dest.exitArray();
            dest.exitField();
        }

        dest.exitClass();

        if (!superclass)
        {
            dest.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Base class state is checked before the cast below, so the cast is reached only after
        // super.deepEquals has accepted obj.
        if (!super.deepEquals(obj))
        {
            return false;
        }

        final GBTGenerativeSegmentedMesh other = (GBTGenerativeSegmentedMesh) obj;

        // Arrays.equals compares contents element by element, so two meshes with separate but
        // equal arrays are equal.
        if (!Arrays.equals(this.vertices_, other.vertices_))
        {
            return false;
        }

        if (!Arrays.equals(this.triangles_, other.triangles_))
        {
            return false;
        }

        if (!Arrays.equals(this.vertexNormals_, other.vertexNormals_))
        {
            return false;
        }

        if (!Arrays.equals(this.faceToTriangleOuter_, other.faceToTriangleOuter_))
        {
            return false;
        }

        if (!Arrays.equals(this.faceToVertexOuter_, other.faceToVertexOuter_))
        {
            return false;
        }

        // Lengths are compared first, so the indexed loop below never runs past the end of either
        // list.
        int size = other.faceMetadata_.size();
        if (this.faceMetadata_.size() != size)
        {
            return false;
        }

        for (int i = 0; i < size; i++)
        {
            BTGenerativeOnshapeMetadata obj1 = this.faceMetadata_.get(i);
            BTGenerativeOnshapeMetadata obj2 = other.faceMetadata_.get(i);

            // A null element equals only a null element in the same position; null against
            // non-null makes the meshes unequal.
            if (obj1 == null)
            {
                if (obj2 == null)
                {
                    // both null - equal
                    continue;
                }
                else
                {
                    return false;
                }
            }

            // Non-null elements are compared with their own deepEquals, so equality depends on the
            // metadata content rather than identity.
            if (!obj1.deepEquals(obj2))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * A concrete mesh reported as an unknown class, with the same class id 5495 that
     * writeDataNonpolymorphic uses when writing as a superclass.
     */
    public static final class Unknown5495 extends BTGenerativeSegmentedMesh
    {
        @Override
        public Unknown5495 clone()
        {
            Unknown5495 dest;
            // Cloning uses the same construction-mode guard and copyData as the base clone, so the
            // result is again an Unknown5495.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                dest = new Unknown5495();
                dest.copyData(this);
            }
            return dest;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage obj)
        {
            // Identity only: two distinct Unknown5495 instances are never equal, even when
            // copyData has given them identical fields.
            return this == obj;
        }
    }
}
