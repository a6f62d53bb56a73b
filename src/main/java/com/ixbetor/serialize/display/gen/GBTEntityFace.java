/*
 * Carries a face's mesh data through BTInputStream and BTOutputStream. The data covers vertex
 * points, normals, triangle indices, texture coordinates, surface type and parameters, curvature
 * magnitudes and three flags. Setters reject null arrays and return the object as BTEntityFace for
 * chaining, and getters wrap the stored arrays in immutable views. readData reads this class's
 * fields first, then the base-class sections, either in a fixed order or by class id with defaults
 * for any section not seen. writeData leaves out default fields unless in export mode and then
 * hands off to GBTTessellatedGeometry, so reader and writer must agree on each field's name,
 * number and type code.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTSurfaceType;
import com.ixbetor.serialize.display.BTEntityFace;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract, yet every setter casts this to BTEntityFace and clone builds a BTEntityFace, so
 * working instances are expected to be BTEntityFace or one of its subclasses.
 */
public abstract class GBTEntityFace extends BTTessellatedGeometry
{
    /**
     * Each FIELD_INDEX_ constant pairs with the name string that follows it; the read and write
     * paths key a field by that name string plus a separate small field number from 0 to 13.
     */
    public static final int FIELD_INDEX_POINTS = 126976;

    public static final String POINTS = "points";

    public static final int FIELD_INDEX_NORMALS = 126977;

    public static final String NORMALS = "normals";

    public static final int FIELD_INDEX_INDICES = 126978;

    public static final String INDICES = "indices";

    public static final int FIELD_INDEX_ISPLANAR = 126979;

    public static final String ISPLANAR = "isPlanar";

    public static final int FIELD_INDEX_TEXTURECOORDINATES = 126980;

    public static final String TEXTURECOORDINATES = "textureCoordinates";

    public static final int FIELD_INDEX_SURFACETYPE = 126983;

    public static final String SURFACETYPE = "surfaceType";

    public static final int FIELD_INDEX_SURFACEPARAMETERS = 126984;

    public static final String SURFACEPARAMETERS = "surfaceParameters";

    public static final int FIELD_INDEX_FLIPCOMPUTEDNORMALS = 126985;

    public static final String FLIPCOMPUTEDNORMALS = "flipComputedNormals";

    public static final int FIELD_INDEX_COMPRESSEDUVS = 126986;

    public static final String COMPRESSEDUVS = "compressedUvs";

    public static final int FIELD_INDEX_INDICESSTOREDASDIFFERENCES = 126987;

    public static final String INDICESSTOREDASDIFFERENCES = "indicesStoredAsDifferences";

    public static final int FIELD_INDEX_MAXPRINCIPLECURVATUREMAGNITUDES = 126988;

    public static final String MAXPRINCIPLECURVATUREMAGNITUDES = "maxPrincipleCurvatureMagnitudes";

    public static final int FIELD_INDEX_MINPRINCIPLECURVATUREMAGNITUDES = 126989;

    public static final String MINPRINCIPLECURVATUREMAGNITUDES = "minPrincipleCurvatureMagnitudes";

    public static final int COORDINATE_SYSTEM_PARAMETER_COUNT = 9;

    /**
     * Maps each serialized field name to its export name; every entry this class adds maps a name
     * to itself.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        final Map<String, String> __exportFieldNamesMap__ = new HashMap<>();
        // Starting from the parent's entries makes lookups cover inherited fields too; a put below
        // with a key the parent already has would replace the parent's value, and the order of
        // puts does not matter in a HashMap.
        __exportFieldNamesMap__.putAll(BTTessellatedGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        __exportFieldNamesMap__.put(INDICES, INDICES);
        __exportFieldNamesMap__.put(FLIPCOMPUTEDNORMALS, FLIPCOMPUTEDNORMALS);
        __exportFieldNamesMap__.put(MINPRINCIPLECURVATUREMAGNITUDES, MINPRINCIPLECURVATUREMAGNITUDES);
        __exportFieldNamesMap__.put(TEXTURECOORDINATES, TEXTURECOORDINATES);
        __exportFieldNamesMap__.put(SURFACETYPE, SURFACETYPE);
        __exportFieldNamesMap__.put(MAXPRINCIPLECURVATUREMAGNITUDES, MAXPRINCIPLECURVATUREMAGNITUDES);
        __exportFieldNamesMap__.put(COMPRESSEDUVS, COMPRESSEDUVS);
        __exportFieldNamesMap__.put(INDICESSTOREDASDIFFERENCES, INDICESSTOREDASDIFFERENCES);
        __exportFieldNamesMap__.put(NORMALS, NORMALS);
        __exportFieldNamesMap__.put(SURFACEPARAMETERS, SURFACEPARAMETERS);
        __exportFieldNamesMap__.put(POINTS, POINTS);
        __exportFieldNamesMap__.put(ISPLANAR, ISPLANAR);
        // Wrapped unmodifiable, so no entry can be added or removed once the class is initialized.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(__exportFieldNamesMap__);
    }

    public static final int FIRST_DOUBLE_PARAMETER_LOCATION = 9;

    public static final int SECOND_DOUBLE_PARAMETER_LOCATION = 10;

    // Vertex coordinates, three per vertex.
    private float[] points_ = NO_FLOATS;

    // Normals match vertices in length, with each vertex's normals colocated
    // with the vertex
    private float[] normals_ = NO_FLOATS;

    // Triangle vertex indices.
    private int[] indices_ = NO_INTS;

    // Whether the face is planar.
    private boolean isPlanar_ = false;

    // TextureCoordinates match vertices in length, with each vertex's
    // texture coordinates colocated with the vertex coordinates and
    // normals.
    private float[] textureCoordinates_ = NO_FLOATS;

    // Type of the underlying surface.
    private com.ixbetor.serialize.bsedit.gen.GBTSurfaceType surfaceType_ = com.ixbetor.serialize.bsedit.gen.GBTSurfaceType.OTHER;

    // A collection of the surface's parameters.
    private double[] surfaceParameters_ = NO_DOUBLES;

    // This flag tells the client side whether it should flip the computed normals.
    private boolean flipComputedNormals_ = false;

    // Compressed texture coordinates.
    private byte[] compressedUvs_ = NO_BYTES;

    // If set to true, indices are stored as differences from the previous absolute index,
    // starting with an absolute index of 0.
    private boolean indicesStoredAsDifferences_ = false;

    // The following fields are used for curvature analysis
    private float[] maxPrincipleCurvatureMagnitudes_ = NO_FLOATS;

    /**
     * Every array field defaults to an empty array, not null; initNonpolymorphic and the reader's
     * absent-field branches reset to these same values, which is what lets the writer omit empty
     * fields without losing anything.
     */
    private float[] minPrincipleCurvatureMagnitudes_ = NO_FLOATS;

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableFloatArray getPoints()
    {
        // Builds a new immutable wrapper around the stored array on each call.
        return new com.ixbetor.util.BTImmutableFloatArray(points_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setPoints(float[] val)
    {
        // Rejecting null keeps every array field non-null, so "no data" is always an empty array;
        // the same check guards each array and enum setter below.
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // The caller's array is stored by reference, so editing it after this call changes this
        // face's points and what getPoints later wraps.
        points_ = val;
        // The cast gives chained calls the concrete type; it throws ClassCastException when this
        // object is not a BTEntityFace.
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableFloatArray getNormals()
    {
        return new com.ixbetor.util.BTImmutableFloatArray(normals_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setNormals(float[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        normals_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableIntArray getIndices()
    {
        return new com.ixbetor.util.BTImmutableIntArray(indices_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setIndices(int[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Indices are stored in whatever form they arrive; nothing in this class decodes them, so
        // the indicesStoredAsDifferences flag has to be set to match the array.
        indices_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public boolean getIsPlanar()
    {
        return isPlanar_;
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setIsPlanar(boolean val)
    {
        // Boolean setters need no null check and take any value.
        isPlanar_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableFloatArray getTextureCoordinates()
    {
        return new com.ixbetor.util.BTImmutableFloatArray(textureCoordinates_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setTextureCoordinates(float[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        textureCoordinates_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.serialize.bsedit.gen.GBTSurfaceType getSurfaceType()
    {
        return surfaceType_;
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setSurfaceType(com.ixbetor.serialize.bsedit.gen.GBTSurfaceType val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // OTHER is the default value, and the writer skips the field while the type is OTHER.
        surfaceType_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableDoubleArray getSurfaceParameters()
    {
        return new com.ixbetor.util.BTImmutableDoubleArray(surfaceParameters_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setSurfaceParameters(double[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        surfaceParameters_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public boolean getFlipComputedNormals()
    {
        return flipComputedNormals_;
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setFlipComputedNormals(boolean val)
    {
        flipComputedNormals_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableByteArray getCompressedUvs()
    {
        return new com.ixbetor.util.BTImmutableByteArray(compressedUvs_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setCompressedUvs(byte[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        compressedUvs_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public boolean getIndicesStoredAsDifferences()
    {
        return indicesStoredAsDifferences_;
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setIndicesStoredAsDifferences(boolean val)
    {
        // With the flag set, stored indices [3, 1, -2] stand for absolute indices [3, 4, 2]:
        // 0+3=3, 3+1=4, 4-2=2.
        indicesStoredAsDifferences_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableFloatArray getMaxPrincipleCurvatureMagnitudes()
    {
        return new com.ixbetor.util.BTImmutableFloatArray(maxPrincipleCurvatureMagnitudes_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setMaxPrincipleCurvatureMagnitudes(float[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        maxPrincipleCurvatureMagnitudes_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unused")
    public com.ixbetor.util.BTImmutableFloatArray getMinPrincipleCurvatureMagnitudes()
    {
        return new com.ixbetor.util.BTImmutableFloatArray(minPrincipleCurvatureMagnitudes_);
    }

    @SuppressWarnings("unchecked")
    public BTEntityFace setMinPrincipleCurvatureMagnitudes(float[] val)
    {
        if (val == null)
        {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        minPrincipleCurvatureMagnitudes_ = val;
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTEntityFace setSettingIndex(int val)
    {
        // Overridden only to narrow the return type, so a chain started on a face keeps access to
        // the face setters.
        super.setSettingIndex(val);
        return (BTEntityFace)this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BTEntityFace setErrorCode(int val)
    {
        super.setErrorCode(val);
        return (BTEntityFace)this;
    }

    @Override
    public BTEntityFace clone()
    {
        // The new object is built inside serializing construction mode; try-with-resources closes
        // the mode when the block exits, also when an exception is thrown.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            // Always creates a plain BTEntityFace whatever the runtime subclass, which is why
            // Unknown31 overrides clone to keep its own type.
            BTEntityFace newObj = new BTEntityFace();
            // Because copyData shares array references, the clone and the original see the same
            // arrays until a setter on one side swaps one out.
            newObj.copyData(this);
            return newObj;
        }
    }

    @Override
    public void copyData(BTSerializableMessage ghostObj)
    {
        // Base-class fields are copied first; the cast below throws ClassCastException when
        // ghostObj is not a GBTEntityFace.
        super.copyData(ghostObj);
        GBTEntityFace otherObj = (GBTEntityFace)ghostObj;
        // Plain reference assignments: arrays are shared, while the enum and the booleans are
        // copied by value.
        points_ = otherObj.points_;
        normals_ = otherObj.normals_;
        indices_ = otherObj.indices_;
        isPlanar_ = otherObj.isPlanar_;
        textureCoordinates_ = otherObj.textureCoordinates_;
        surfaceType_ = otherObj.surfaceType_;
        surfaceParameters_ = otherObj.surfaceParameters_;
        flipComputedNormals_ = otherObj.flipComputedNormals_;
        compressedUvs_ = otherObj.compressedUvs_;
        indicesStoredAsDifferences_ = otherObj.indicesStoredAsDifferences_;
        maxPrincipleCurvatureMagnitudes_ = otherObj.maxPrincipleCurvatureMagnitudes_;
        minPrincipleCurvatureMagnitudes_ = otherObj.minPrincipleCurvatureMagnitudes_;
    }


    @Override
    public void readData(BTInputStream is) throws IOException
    {
        // This class's own fields come first in the stream, ahead of any base-class section.
        readDataNonpolymorphic(is, this);
        // In a flexible stream each base section carries a class id, so sections can arrive in any
        // order, be missing, or include ids this class does not know.
        if (is.supportsFlexibleBaseClasses())
        {
            boolean __seen_GBTEntityGeometry = false;
            boolean __seen_GBTTessellatedGeometry = false;
            int clsId;
            // An id of 0 from enterClass ends the run of base sections.
            while ((clsId = is.enterClass()) != 0)
            {
                switch (clsId)
                {
                case 2576: // GBTTessellatedGeometry
                    __seen_GBTTessellatedGeometry = true;
                    GBTTessellatedGeometry.readDataNonpolymorphic(is, this);
                    break;
                case 35: // GBTEntityGeometry
                    __seen_GBTEntityGeometry = true;
                    GBTEntityGeometry.readDataNonpolymorphic(is, this);
                    break;
                // A section with an unrecognized id is closed with exitClass and the loop goes on
                // to the next id, so a stream with extra base sections still loads.
                default:
                    is.exitClass();
                    continue;
                }
            }
            // A base section absent from the stream has its fields reset to defaults rather than
            // keeping values held before readData was called.
            if (!__seen_GBTTessellatedGeometry) 
            {
                GBTTessellatedGeometry.initNonpolymorphic(this);
            }
            if (!__seen_GBTEntityGeometry) 
            {
                GBTEntityGeometry.initNonpolymorphic(this);
            }
        }
        else
        {
            // Without flexible support the sections carry no ids, so this fixed order is the only
            // way to tell them apart; swapping the two calls would misread existing streams.
            GBTTessellatedGeometry.readDataNonpolymorphic(is, this);
            GBTEntityGeometry.readDataNonpolymorphic(is, this);
        }
    }

    /**
     * Each field is entered by name, number and type code; an absent field gets exactly the
     * default the writer leaves out, so a round trip restores it, e.g. a face written with empty
     * normals reads back with NO_FLOATS normals.
     */
    protected static void readDataNonpolymorphic(BTInputStream is, GBTEntityFace o) throws IOException
    {
        if (is.enterField(POINTS, 0, (byte) 8))
        {
            o.points_ = is.readFloats();
            is.exitField();
        }
        else
        {
            o.points_ = NO_FLOATS;
        }
        if (is.enterField(NORMALS, 1, (byte) 8))
        {
            o.normals_ = is.readFloats();
            is.exitField();
        }
        else
        {
            o.normals_ = NO_FLOATS;
        }
        if (is.enterField(INDICES, 2, (byte) 8))
        {
            o.indices_ = is.readIntegers();
            is.exitField();
        }
        else
        {
            o.indices_ = NO_INTS;
        }
        // Booleans use type code 0 here, arrays 8 and the enum 3, the same codes
        // writeDataNonpolymorphic passes; changing a code on one side alone breaks reading.
        if (is.enterField(ISPLANAR, 3, (byte) 0))
        {
            o.isPlanar_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.isPlanar_ = false;
        }
        if (is.enterField(TEXTURECOORDINATES, 4, (byte) 8))
        {
            o.textureCoordinates_ = is.readFloats();
            is.exitField();
        }
        else
        {
            o.textureCoordinates_ = NO_FLOATS;
        }
        // Field numbers skip from 4 to 7; each field keeps the same number in reader and writer.
        if (is.enterField(SURFACETYPE, 7, (byte) 3))
        {
            // GBTSurfaceType.UNKNOWN is passed as the fallback value; the writer emits UNKNOWN as
            // -1 in binary form and as "UNKNOWN" in export form.
            o.surfaceType_ = is.readEnum(GBTSurfaceType.values(), GBTSurfaceType.UNKNOWN, false);
            is.exitField();
        }
        else
        {
            o.surfaceType_ = GBTSurfaceType.OTHER;
        }
        if (is.enterField(SURFACEPARAMETERS, 8, (byte) 8))
        {
            o.surfaceParameters_ = is.readDoubles();
            is.exitField();
        }
        else
        {
            o.surfaceParameters_ = NO_DOUBLES;
        }
        if (is.enterField(FLIPCOMPUTEDNORMALS, 9, (byte) 0))
        {
            o.flipComputedNormals_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.flipComputedNormals_ = false;
        }
        if (is.enterField(COMPRESSEDUVS, 10, (byte) 8))
        {
            o.compressedUvs_ = is.readBytes();
            is.exitField();
        }
        else
        {
            o.compressedUvs_ = NO_BYTES;
        }
        if (is.enterField(INDICESSTOREDASDIFFERENCES, 11, (byte) 0))
        {
            o.indicesStoredAsDifferences_ = is.readBoolean();
            is.exitField();
        }
        else
        {
            o.indicesStoredAsDifferences_ = false;
        }
        if (is.enterField(MAXPRINCIPLECURVATUREMAGNITUDES, 12, (byte) 8))
        {
            o.maxPrincipleCurvatureMagnitudes_ = is.readFloats();
            is.exitField();
        }
        else
        {
            o.maxPrincipleCurvatureMagnitudes_ = NO_FLOATS;
        }
        if (is.enterField(MINPRINCIPLECURVATUREMAGNITUDES, 13, (byte) 8))
        {
            o.minPrincipleCurvatureMagnitudes_ = is.readFloats();
            is.exitField();
        }
        else
        {
            o.minPrincipleCurvatureMagnitudes_ = NO_FLOATS;
        }
        // Closes this class's own section; the writer has a matching exitClass right after its own
        // fields.
        is.exitClass();
    }

    /**
     * Keep these values in step with the field initializers and the reader's absent-field
     * branches, or omitted fields will not read back as written.
     */
    protected static void initNonpolymorphic(GBTEntityFace o) {
        o.points_ = NO_FLOATS;
        o.normals_ = NO_FLOATS;
        o.indices_ = NO_INTS;
        o.isPlanar_ = false;
        o.textureCoordinates_ = NO_FLOATS;
        o.surfaceType_ = GBTSurfaceType.OTHER;
        o.surfaceParameters_ = NO_DOUBLES;
        o.flipComputedNormals_ = false;
        o.compressedUvs_ = NO_BYTES;
        o.indicesStoredAsDifferences_ = false;
        o.maxPrincipleCurvatureMagnitudes_ = NO_FLOATS;
        o.minPrincipleCurvatureMagnitudes_ = NO_FLOATS;
    }

    @Override
    public void writeData(BTOutputStream os) throws IOException
    {
        // The top-level write passes false, so no class id is entered around the own fields,
        // unlike when a subclass writes this data as its base section.
        writeDataNonpolymorphic(os, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream os, GBTEntityFace o, boolean __superClassWrite) throws IOException
    {
        // As a nested base section the fields are wrapped in class id 31, the same id-tagged form
        // readData expects for its own base sections.
        if (__superClassWrite)
        {
            os.enterClass(31);
        }
        // Outside export mode an empty array is skipped and reads back as NO_FLOATS, the same as
        // the default; export mode writes every field, empty or default included.
        if ((o.points_ != null && o.points_.length > 0) || os.isExportMode())
        {
            os.enterField(POINTS, 0, (byte) 8);
            os.writeFloats(o.points_);
            os.exitField();
        }
        if ((o.normals_ != null && o.normals_.length > 0) || os.isExportMode())
        {
            os.enterField(NORMALS, 1, (byte) 8);
            os.writeFloats(o.normals_);
            os.exitField();
        }
        if ((o.indices_ != null && o.indices_.length > 0) || os.isExportMode())
        {
            os.enterField(INDICES, 2, (byte) 8);
            os.writeIntegers(o.indices_);
            os.exitField();
        }
        // false is the boolean default, so it is only written in export mode.
        if (o.isPlanar_ || os.isExportMode())
        {
            os.enterField(ISPLANAR, 3, (byte) 0);
            os.writeBoolean(o.isPlanar_);
            os.exitField();
        }
        if ((o.textureCoordinates_ != null && o.textureCoordinates_.length > 0) || os.isExportMode())
        {
            os.enterField(TEXTURECOORDINATES, 4, (byte) 8);
            os.writeFloats(o.textureCoordinates_);
            os.exitField();
        }
        // OTHER is the default and is left out outside export mode.
        if (o.surfaceType_ != GBTSurfaceType.OTHER || os.isExportMode())
        {
            os.enterField(SURFACETYPE, 7, (byte) 3);
            // Binary form stores the ordinal, so reordering or inserting GBTSurfaceType constants
            // changes what stored numbers mean; a constant with ordinal 2 goes out as 2 in binary
            // form and as its name in export form.
            if (!os.isExportMode())
            {
                os.writeInt32(o.surfaceType_ == GBTSurfaceType.UNKNOWN ? -1 : o.surfaceType_.ordinal());
            }
            else
            {
                os.writeString(o.surfaceType_ == GBTSurfaceType.UNKNOWN ? "UNKNOWN" : o.surfaceType_.name());
            }
            os.exitField();
        }
        if ((o.surfaceParameters_ != null && o.surfaceParameters_.length > 0) || os.isExportMode())
        {
            os.enterField(SURFACEPARAMETERS, 8, (byte) 8);
            os.writeDoubles(o.surfaceParameters_);
            os.exitField();
        }
        if (o.flipComputedNormals_ || os.isExportMode())
        {
            os.enterField(FLIPCOMPUTEDNORMALS, 9, (byte) 0);
            os.writeBoolean(o.flipComputedNormals_);
            os.exitField();
        }
        if ((o.compressedUvs_ != null && o.compressedUvs_.length > 0) || os.isExportMode())
        {
            os.enterField(COMPRESSEDUVS, 10, (byte) 8);
            os.writeBytes(o.compressedUvs_);
            os.exitField();
        }
        if (o.indicesStoredAsDifferences_ || os.isExportMode())
        {
            os.enterField(INDICESSTOREDASDIFFERENCES, 11, (byte) 0);
            os.writeBoolean(o.indicesStoredAsDifferences_);
            os.exitField();
        }
        if ((o.maxPrincipleCurvatureMagnitudes_ != null && o.maxPrincipleCurvatureMagnitudes_.length > 0) || os.isExportMode())
        {
            os.enterField(MAXPRINCIPLECURVATUREMAGNITUDES, 12, (byte) 8);
            os.writeFloats(o.maxPrincipleCurvatureMagnitudes_);
            os.exitField();
        }
        if ((o.minPrincipleCurvatureMagnitudes_ != null && o.minPrincipleCurvatureMagnitudes_.length > 0) || os.isExportMode())
        {
            os.enterField(MINPRINCIPLECURVATUREMAGNITUDES, 13, (byte) 8);
            os.writeFloats(o.minPrincipleCurvatureMagnitudes_);
            os.exitField();
        }
        // Closes the own-field section before the base data, mirroring the exitClass at the end of
        // readDataNonpolymorphic.
        os.exitClass();
        // Passing true makes the base-class writer treat its data as a nested section.
        GBTTessellatedGeometry.writeDataNonpolymorphic(os, o, true);
        // Only the top-level call adds this second exitClass after the base data; nested calls
        // leave it out.
        if (!__superClassWrite)
        {
            os.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage that)
    {
        // Identity short-circuit before any field comparison.
        if (this == that)
        {
            return true;
        }
        // Base fields are compared first; the cast below throws ClassCastException if super
        // accepts an object that is not a GBTEntityFace.
        if (!super.deepEquals(that))
        {
            return false;
        }
        GBTEntityFace _that = (GBTEntityFace)that;
        // Arrays.equals on float arrays compares elements by Float.floatToIntBits, so NaN matches
        // NaN while 0.0f and -0.0f differ.
        if (!Arrays.equals(points_, _that.points_))
        {
            return false;
        }
        if (!Arrays.equals(normals_, _that.normals_))
        {
            return false;
        }
        if (!Arrays.equals(indices_, _that.indices_))
        {
            return false;
        }
        if (isPlanar_ != _that.isPlanar_)
        {
            return false;
        }
        if (!Arrays.equals(textureCoordinates_, _that.textureCoordinates_))
        {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough.
        if (surfaceType_ !=  _that.surfaceType_)
        {
            return false;
        }
        if (!Arrays.equals(surfaceParameters_, _that.surfaceParameters_))
        {
            return false;
        }
        if (flipComputedNormals_ != _that.flipComputedNormals_)
        {
            return false;
        }
        if (!Arrays.equals(compressedUvs_, _that.compressedUvs_))
        {
            return false;
        }
        if (indicesStoredAsDifferences_ != _that.indicesStoredAsDifferences_)
        {
            return false;
        }
        if (!Arrays.equals(maxPrincipleCurvatureMagnitudes_, _that.maxPrincipleCurvatureMagnitudes_))
        {
            return false;
        }
        if (!Arrays.equals(minPrincipleCurvatureMagnitudes_, _that.minPrincipleCurvatureMagnitudes_))
        {
            return false;
        }
        return true;
    }

    /**
     * A concrete BTEntityFace whose isUnknownClass reports true.
     */
    public static final class Unknown31 extends BTEntityFace
    {
        public Unknown31()
        {
        }

        @Override
        public GBTEntityFace.Unknown31 clone()
        {
            // Overridden so a clone stays an Unknown31 instead of becoming the plain BTEntityFace
            // the inherited clone would build.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                GBTEntityFace.Unknown31 newObj = new GBTEntityFace.Unknown31();
                newObj.copyData(this);
                return newObj;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage that)
        {
            // Only identity counts: two distinct Unknown31 objects holding the same data are
            // unequal, and neither is a clone equal to its source.
            return this == that;
        }

        @Override
        public final boolean isUnknownClass()
        {
            // Declared final so no further subclass can report a different value.
            return true;
        }
    }
}
