/*
 * Holds the serialized fields of a simulation tessellation and moves them between objects and
 * BTInputStream/BTOutputStream, with cloning, deep comparison and null checks over the same twelve
 * fields. Reading goes readData, then readDataNonpolymorphic, which fills each field from the
 * stream or resets it to its default; writing goes writeData, then writeDataNonpolymorphic, which
 * skips default-valued fields unless the stream is in export mode. The defaults are the same in
 * four places: the field initializers, initNonpolymorphic, the read fallbacks and the write skip
 * tests. A change to one default must be made in all four. Unknown4001 is the concrete class used
 * for subclass data this library cannot otherwise represent.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.bsedit.gen.GBTBodyType;
import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.display.BTSampleMesh;
import com.ixbetor.serialize.display.BTSimulationTessellation;
import com.ixbetor.serialize.document.BTFullElementId;
import com.ixbetor.serialize.document.BTFullElementIdWithDocument;
import com.ixbetor.serialize.graphics.BTPartMaterial;
import com.ixbetor.serialize.math.BTBoundingBox;
import com.ixbetor.serialize.math.BTMassProperties;
import com.ixbetor.serialize.math.BTNonAlignedBoundingBox;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.util.BTImmutableFloatArray;
import com.ixbetor.util.BTImmutableIntArray;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("hiding")
public abstract class GBTSimulationTessellation extends com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * Serialized names of the fields. The same strings are passed to enterField on both read and
     * write, so renaming one breaks compatibility with existing streams.
     */
    public final static String SOURCEELEMENT = "sourceElement";
    public final static String DETERMINISTICID ="deterministicId";
    public final static String POINTS ="points";
    public final static String PACKEDNORMALS = "packedNormals";
    public final static String DETERMINISTICIDTOENTITY = "deterministicIdToEntity";
    public final static String MATERIAL = "material";
    public final static String BODYTYPE = "bodyType";
    public final static String MASSPROPERTIES = "massProperties";
    public final static String SAMPLEMESH = "sampleMesh";
    public final static String BOUNDS = "bounds";
    public final static String NONALIGNEDBOUNDS = "nonAlignedBounds";
    public final static String SOURCEELEMENTWITHDOCUMENT = "sourceElementWithDocument";
    /* This map points from the field names of this class and the base
     * classes to what they should be exported as.
     */@SuppressWarnings("deprecation")
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // Starts from a copy of the base class map, so base class export names are kept. Every
        // field of this class is then mapped to its own name unchanged. Java initializes the
        // superclass before this static block runs, so the base map is already filled when it is
        // read here.
        Map<String, String> temp = new HashMap<String, String>();
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(PACKEDNORMALS, PACKEDNORMALS);
        temp.put(BODYTYPE, BODYTYPE);
        temp.put(NONALIGNEDBOUNDS, NONALIGNEDBOUNDS);
        temp.put(SAMPLEMESH, SAMPLEMESH);
        temp.put(MATERIAL, MATERIAL);
        temp.put(SOURCEELEMENTWITHDOCUMENT, SOURCEELEMENTWITHDOCUMENT);
        temp.put(SOURCEELEMENT, SOURCEELEMENT);
        temp.put(DETERMINISTICID, DETERMINISTICID);
        temp.put(BOUNDS, BOUNDS);
        temp.put(MASSPROPERTIES, MASSPROPERTIES);
        temp.put(POINTS, POINTS);
        temp.put(DETERMINISTICIDTOENTITY, DETERMINISTICIDTOENTITY);
        // Wrapped unmodifiable so callers cannot add or change export names through the shared
        // static map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }

    /**
     * Each index is the class id 4001 (0x0fa1, the value passed to enterClass below) times 4096,
     * plus the field number used in enterField. For example, 4001 * 4096 = 16388096 for field 0,
     * and 16388096 + 11 = 16388107 for field 11.
     */
    public static final int FIELD_INDEX_SOURCEELEMENT = 16388096;
    public static final int FIELD_INDEX_DETERMINISTICID = 16388097;
    public static final int FIELD_INDEX_POINTS = 16388098;
    public static final int FIELD_INDEX_PACKEDNORMALS = 16388099;
    public static final int FIELD_INDEX_DETERMINISTICIDTOENTITY = 16388100;
    public static final int FIELD_INDEX_MATERIAL = 16388101;
    public static final int FIELD_INDEX_BODYTYPE = 16388102;
    public static final int FIELD_INDEX_MASSPROPERTIES = 16388103;
    public static final int FIELD_INDEX_SAMPLEMESH = 16388104;
    public static final int FIELD_INDEX_BOUNDS = 16388105;
    public static final int FIELD_INDEX_NONALIGNEDBOUNDS = 16388106;
    public static final int FIELD_INDEX_SOURCEELEMENTWITHDOCUMENT = 16388107;

    /**
     * Object fields default to null and are omitted on non-export writes while null. The string,
     * arrays, map and enum instead default to non-null empty or SOLID values, and their setters
     * reject null.
     */
    private BTFullElementId sourceElement_ = null;
    private String deterministicId_ = "";
    private float[] points_ = NO_FLOATS;
    private int[] packedNormals_ = NO_INTS;
    /**
     * A fresh map per instance. getDeterministicIdToEntity returns this map itself, so a caller
     * that edits the returned map changes this object's state.
     */
    private Map<String, BTEntityGeometry> deterministicIdToEntity_ = new HashMap<String, BTEntityGeometry>();
    private BTPartMaterial material_ = null;
    /**
     * Defaults to SOLID rather than UNKNOWN. The read fallback and initNonpolymorphic use the same
     * value.
     */
    private GBTBodyType bodyType_ = GBTBodyType.SOLID;
    private BTMassProperties massProperties_ = null;
    private BTSampleMesh sampleMesh_ = null;
    private BTBoundingBox bounds_ = null;
    private BTNonAlignedBoundingBox nonAlignedBounds_ = null;
    private BTFullElementIdWithDocument sourceElementWithDocument_ = null;


    /**
     * Kept beside sourceElementWithDocument_. Both are copied, read, written and compared
     * independently, and nothing here keeps them consistent with each other.
     */
    @Deprecated
    public BTFullElementId getSourceElement() {
        return sourceElement_;
    }

    @Deprecated
    public BTSimulationTessellation setSourceElement(BTFullElementId sourceElement) {
        sourceElement_ = sourceElement;
        // Every setter returns this cast to the concrete BTSimulationTessellation so calls can be
        // chained. The cast throws ClassCastException if the runtime object is some other subclass
        // of this abstract class.
        return (BTSimulationTessellation) this;
    }

    public String getDeterministicId() {
        return deterministicId_;
    }

    /**
     * Unlike the setters for nested messages, this setter and the array, map and enum setters
     * throw NullPointerException on null. The read and write paths therefore never need a null
     * check for these fields.
     */
    public BTSimulationTessellation setDeterministicId(String deterministicId) {
        if (deterministicId == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicId_ = deterministicId;
        return (BTSimulationTessellation) this;
    }

    /**
     * The stored array is wrapped for read-only access. setPoints stores the caller's array
     * directly, so the caller can still change the contents afterwards.
     */
    public BTImmutableFloatArray getPoints() {
        return new BTImmutableFloatArray(points_);
    }

    public BTSimulationTessellation setPoints(float[] points) {
        if (points == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        points_ = points;
        return (BTSimulationTessellation) this;
    }

    public BTImmutableIntArray getPackedNormals() {
        return new BTImmutableIntArray(packedNormals_);
    }

    public BTSimulationTessellation setPackedNormals(int[] packedNormals) {
        if (packedNormals == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        packedNormals_ = packedNormals;
        return (BTSimulationTessellation) this;
    }

    /**
     * Returns the live map, not a copy or a read-only view.
     */
    public Map<String, BTEntityGeometry> getDeterministicIdToEntity() {
        return deterministicIdToEntity_;
    }

    public BTSimulationTessellation setDeterministicIdToEntity(Map<String, BTEntityGeometry> deterministicIdToEntity) {
        if (deterministicIdToEntity == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        deterministicIdToEntity_ = deterministicIdToEntity;
        return (BTSimulationTessellation) this;
    }

    public BTPartMaterial getMaterial() {
        return material_;
    }

    public BTSimulationTessellation setMaterial(BTPartMaterial material) {
        material_ = material;
        return (BTSimulationTessellation) this;
    }

    public GBTBodyType getBodyType() {
        return bodyType_;
    }

    /**
     * An unrecognized enum value read from a stream becomes UNKNOWN, not null, so null is rejected
     * here as well.
     */
    public BTSimulationTessellation setBodyType(GBTBodyType bodyType) {
        if (bodyType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        bodyType_ = bodyType;
        return (BTSimulationTessellation) this;
    }

    public BTMassProperties getMassProperties() {
        return massProperties_;
    }

    public BTSimulationTessellation setMassProperties(BTMassProperties massProperties) {
        massProperties_ = massProperties;
        return (BTSimulationTessellation) this;
    }

    public BTSampleMesh getSampleMesh() {
        return sampleMesh_;
    }

    public BTSimulationTessellation setSampleMesh(BTSampleMesh sampleMesh) {
        sampleMesh_ = sampleMesh;
        return (BTSimulationTessellation) this;
    }

    public BTBoundingBox getBounds() {
        return bounds_;
    }

    public BTSimulationTessellation setBounds(BTBoundingBox bounds) {
        bounds_ = bounds;
        return (BTSimulationTessellation) this;
    }

    public BTNonAlignedBoundingBox getNonAlignedBounds() {
        return nonAlignedBounds_;
    }

    public BTSimulationTessellation setNonAlignedBounds(BTNonAlignedBoundingBox nonAlignedBounds) {
        nonAlignedBounds_ = nonAlignedBounds;
        return (BTSimulationTessellation) this;
    }

    public BTFullElementIdWithDocument getSourceElementWithDocument() {
        return sourceElementWithDocument_;
    }

    public BTSimulationTessellation setSourceElementWithDocument(BTFullElementIdWithDocument sourceElementWithDocument) {
        sourceElementWithDocument_ = sourceElementWithDocument;
        return (BTSimulationTessellation) this;
    }

    /**
     * This method returns a deep clone of this object. It creates a new instance of BTSimulationTessellation and invokes
     * the BTSerializableMessage.copyData(BTSerializableMessage) method to copy the data.
     * 
     * @return a new object with copies of all the object contents
     */
    @Override
    public BTSimulationTessellation clone() {
        // The clone is constructed while the serializing construction mode is active.
        // Try-with-resources closes the mode even if copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTSimulationTessellation theClone = new BTSimulationTessellation();
            theClone.copyData(this);
            return theClone;
        }
    }

    /**
     * This method copies all data from the given object to this object. Nested messages are cloned,
     * the point and normal arrays are shared with the exemplar.
     * 
     * @param exemplar the object to copy data from.
     */
    @Override
    public void copyData(BTSerializableMessage exemplar) {
        // The cast throws ClassCastException if the exemplar is not of this class. Each nullable
        // nested message is cloned when present; otherwise the target field is set to null, so
        // stale values are never left behind.
        GBTSimulationTessellation theExemplar = (GBTSimulationTessellation)exemplar;
        if (theExemplar.sourceElement_ != null) {
            sourceElement_ = theExemplar.sourceElement_.clone();
        } else {
            sourceElement_ = null;
        }
        // Strings are immutable, so sharing the reference is enough.
        deterministicId_ = theExemplar.deterministicId_;
        points_ = theExemplar.points_;
        packedNormals_ = theExemplar.packedNormals_;
        // The entity map is handed to cloneMap, so this object's map is a different instance from
        // the exemplar's. Adding or removing keys on one does not affect the other.
        deterministicIdToEntity_ = cloneMap(theExemplar.deterministicIdToEntity_);
        if (theExemplar.material_ != null) {
            material_ = theExemplar.material_.clone();
        } else {
            material_ = null;
        }
        // Enum constants are singletons and are assigned directly.
        bodyType_ = theExemplar.bodyType_;
        if (theExemplar.massProperties_ != null) {
            massProperties_ = theExemplar.massProperties_.clone();
        } else {
            massProperties_ = null;
        }
        if (theExemplar.sampleMesh_ != null) {
            sampleMesh_ = theExemplar.sampleMesh_.clone();
        } else {
            sampleMesh_ = null;
        }
        if (theExemplar.bounds_ != null) {
            bounds_ = theExemplar.bounds_.clone();
        } else {
            bounds_ = null;
        }
        if (theExemplar.nonAlignedBounds_ != null) {
            nonAlignedBounds_ = theExemplar.nonAlignedBounds_.clone();
        } else {
            nonAlignedBounds_ = null;
        }
        if (theExemplar.sourceElementWithDocument_ != null) {
            sourceElementWithDocument_ = theExemplar.sourceElementWithDocument_.clone();
        } else {
            sourceElementWithDocument_ = null;
        }
    }

    /**
     * This method is used to read the data of the object from an input stream, skipping any
     * further class sections when the stream supports flexible base classes.
     *
     * @param stream the stream to read the data in from
     *
     * @throws IOException if thrown by the stream during reading
     */
    @Override
    public void readData(BTInputStream stream) throws IOException {
        // Fills only the fields of this class and closes its class section.
        GBTSimulationTessellation.readDataNonpolymorphic(stream, this);
        // On streams that support flexible base classes, any further class sections that follow
        // are entered and exited unread until enterClass returns 0. This keeps the stream position
        // correct when a derived class wrote extra sections.
        if (stream.supportsFlexibleBaseClasses()) {
        while (stream.enterClass() != 0) {
            stream.exitClass();
        }
        }
    }

    /**
     * Reads the fields of this class from the stream into the given object; fields that are
     * absent get their default values.
     * @param stream the stream to read the data in from
     * @param o the object to populate with the data
     * @throws IOException if thrown by the stream during reading
     */
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTSimulationTessellation o) throws IOException {
            // Each field is tried by name, field number and type code. The number and code must
            // match those used in writeDataNonpolymorphic. A field that is absent gets the same
            // default as the initializers, so reading into a used object leaves no earlier values
            // behind.
            if (stream.enterField(SOURCEELEMENT, 0, (byte) 11)) {
                stream.enterObject();
                o.sourceElement_ = stream.readPolymorphic(BTFullElementId.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.sourceElement_ = null;
            }
            if (stream.enterField(DETERMINISTICID, 1, (byte) 7)) {
                o.deterministicId_ = stream.readString();
                stream.exitField();
            } else {
                o.deterministicId_ = "";
            }
            if (stream.enterField(POINTS, 2, (byte) 8)) {
                o.points_ = stream.readFloats();
                stream.exitField();
            } else {
                o.points_ = NO_FLOATS;
            }
            if (stream.enterField(PACKEDNORMALS, 3, (byte) 8)) {
                o.packedNormals_ = stream.readIntegers();
                stream.exitField();
            } else {
                o.packedNormals_ = NO_INTS;
            }
            // The map travels as an array whose length is returned by enterArray. Each element is
            // an object with a "key" string field and a polymorphic "value" field. A length of 0
            // gives an empty map, not null.
            if (stream.enterField(DETERMINISTICIDTOENTITY, 4, (byte) 10)) {
                int deterministicIdToEntitySize = stream.enterArray();
                Map<String, BTEntityGeometry> map = new HashMap<String, BTEntityGeometry>();
                for (int i = 0; i < deterministicIdToEntitySize; ++i) {
                    stream.enterObject();
                    // The entry fields are entered with number -1 and type code -1, matching the
                    // write loop.
                    stream.enterField("key", -1, (byte) -1);
                    String key;
                    key = stream.readString();
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    BTEntityGeometry value;
                    stream.enterObject();
                    value = stream.readPolymorphic(BTEntityGeometry.class, true);
                    stream.exitObject();
                    stream.exitField();
                    stream.exitObject();
                    // HashMap.put replaces an earlier entry, so if a key appears twice in the
                    // stream the later value wins and the map ends up with fewer entries than the
                    // array length.
                    map.put(key, value);
                }
                o.deterministicIdToEntity_ = map;
                stream.exitArray();
                stream.exitField();
            } else {
                o.deterministicIdToEntity_ = new HashMap<String, BTEntityGeometry>();
            }
            if (stream.enterField(MATERIAL, 5, (byte) 11)) {
                stream.enterObject();
                o.material_ = stream.readPolymorphic(BTPartMaterial.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.material_ = null;
            }
            if (stream.enterField(BODYTYPE, 6, (byte) 3)) {
                // A stored value this library does not recognize is read as UNKNOWN instead of
                // failing. This mirrors the write side, which stores UNKNOWN as -1 or "UNKNOWN".
                o.bodyType_ = stream.readEnum(GBTBodyType.values(), GBTBodyType.UNKNOWN, false);
                stream.exitField();
            } else {
                o.bodyType_ = GBTBodyType.SOLID;
            }
            if (stream.enterField(MASSPROPERTIES, 7, (byte) 11)) {
                stream.enterObject();
                o.massProperties_ = stream.readPolymorphic(BTMassProperties.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.massProperties_ = null;
            }
            if (stream.enterField(SAMPLEMESH, 8, (byte) 11)) {
                stream.enterObject();
                o.sampleMesh_ = stream.readPolymorphic(BTSampleMesh.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.sampleMesh_ = null;
            }
            if (stream.enterField(BOUNDS, 9, (byte) 11)) {
                stream.enterObject();
                o.bounds_ = stream.readPolymorphic(BTBoundingBox.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.bounds_ = null;
            }
            if (stream.enterField(NONALIGNEDBOUNDS, 10, (byte) 11)) {
                stream.enterObject();
                o.nonAlignedBounds_ = stream.readPolymorphic(BTNonAlignedBoundingBox.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.nonAlignedBounds_ = null;
            }
            if (stream.enterField(SOURCEELEMENTWITHDOCUMENT, 11, (byte) 11)) {
                stream.enterObject();
                o.sourceElementWithDocument_ = stream.readPolymorphic(BTFullElementIdWithDocument.class, true);
                stream.exitObject();
                stream.exitField();
            } else {
                o.sourceElementWithDocument_ = null;
            }
        // Closes the class section that must already have been entered before this method runs.
        stream.exitClass();
    }

    /**
     * Resets every field to the same default used by the field initializers and the read
     * fallbacks.
     */
    protected static void initNonpolymorphic(GBTSimulationTessellation o) {
        o.sourceElement_ = null;
        o.deterministicId_ = "";
        o.points_ = NO_FLOATS;
        o.packedNormals_ = NO_INTS;
        o.deterministicIdToEntity_ = new HashMap<String, BTEntityGeometry>();
        o.material_ = null;
        o.bodyType_ = GBTBodyType.SOLID;
        o.massProperties_ = null;
        o.sampleMesh_ = null;
        o.bounds_ = null;
        o.nonAlignedBounds_ = null;
        o.sourceElementWithDocument_ = null;
    }

    /**
     * Writes the data of the object to an output stream.
     *
     * @param stream the stream to write the data to
     * @throws IOException if thrown by the stream during writing
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException {
        // Passes false, so no class section is opened here, but writeDataNonpolymorphic still
        // closes two.
        GBTSimulationTessellation.writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * Writes the fields of this class to the stream. Fields holding their default value are only
     * written in export mode; points, normals and the entity map are not written to language 2.
     *
     * @param stream the stream to write the object data to
     * @param o the object to write
     * @param superClassWrite true if this is being written as super class to another object
     * @throws IOException if thrown by the stream during writing
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTSimulationTessellation o, boolean superClassWrite) throws IOException {
        // As a superclass write, the class section 0x0fa1 is opened here and closed once at the
        // end, leaving the derived class's own section open. Otherwise two exitClass calls are
        // made, which must balance sections that were opened before the call.
        if (superClassWrite) {
            stream.enterClass(0x0fa1);
        }
        // Outside export mode a null message is left out entirely. The reader then restores null,
        // so the round trip is the same. In export mode the field is always emitted, even as null.
        if (o.sourceElement_ != null || stream.isExportMode()) {
            stream.enterField(SOURCEELEMENT, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.sourceElement_);
            stream.exitObject();
            stream.exitField();
        }
        // An empty id is skipped outside export mode, because the reader's default for a missing
        // field is also "".
        if (!"".equals(o.deterministicId_) || stream.isExportMode()) {
            stream.enterField(DETERMINISTICID, 1, (byte) 7);
            stream.writeString(o.deterministicId_);
            stream.exitField();
        }
        // These three geometry fields are left out whenever the stream is writing language 2, even
        // in export mode. A reader of such a stream gets empty arrays and an empty map.
        if (!stream.isWritingToLanguage(2)) {
            // An empty array is skipped unless exporting. For example, with points of length 0 and
            // export mode off nothing is written, and the reader falls back to NO_FLOATS.
            if ((o.points_ != null && o.points_.length > 0) || stream.isExportMode()) {
                stream.enterField(POINTS, 2, (byte) 8);
                stream.writeFloats(o.points_);
                stream.exitField();
            }
        }
        if (!stream.isWritingToLanguage(2)) {
            if ((o.packedNormals_ != null && o.packedNormals_.length > 0) || stream.isExportMode()) {
                stream.enterField(PACKEDNORMALS, 3, (byte) 8);
                stream.writeIntegers(o.packedNormals_);
                stream.exitField();
            }
        }
        if (!stream.isWritingToLanguage(2)) {
            if ((o.deterministicIdToEntity_ != null && !o.deterministicIdToEntity_.isEmpty()) || stream.isExportMode()) {
                stream.enterField(DETERMINISTICIDTOENTITY, 4, (byte) 10);
                // The entry count is written first, so it must equal the number of entries the
                // loop writes. The map must not change while it is being written.
                stream.enterArray(o.deterministicIdToEntity_.size());
                for (Map.Entry<String, BTEntityGeometry> e : o.deterministicIdToEntity_.entrySet()) {
                    stream.enterObject(false);
                    stream.enterField("key", -1, (byte) -1);
                    stream.writeString(e.getKey());
                    stream.exitField();
                    stream.enterField("value", -1, (byte) -1);
                    stream.enterObject(true);
                    stream.writePolymorphic(e.getValue());
                    stream.exitObject();
                    stream.exitField();
                    stream.exitObject();
                }
                stream.exitArray();
                stream.exitField();
            }
        }
        if (o.material_ != null || stream.isExportMode()) {
            stream.enterField(MATERIAL, 5, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.material_);
            stream.exitObject();
            stream.exitField();
        }
        // The null test passes for any value the setter accepts. That includes the SOLID default,
        // so the body type is written even when it holds its default.
        if (o.bodyType_ != null || stream.isExportMode()) {
            stream.enterField(BODYTYPE, 6, (byte) 3);
            // Export mode writes the constant's name, for example "SOLID". The binary form writes
            // the ordinal, or -1 for UNKNOWN, so reordering the enum constants changes what
            // existing binary data means.
            if (stream.isExportMode()) {
                stream.writeString(o.bodyType_ == GBTBodyType.UNKNOWN ? "UNKNOWN" : o.bodyType_.name());
            } else {
                stream.writeInt32(o.bodyType_ == GBTBodyType.UNKNOWN ? -1 : o.bodyType_.ordinal());
            }
            stream.exitField();
        }
        if (o.massProperties_ != null || stream.isExportMode()) {
            stream.enterField(MASSPROPERTIES, 7, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.massProperties_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.sampleMesh_ != null || stream.isExportMode()) {
            stream.enterField(SAMPLEMESH, 8, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.sampleMesh_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.bounds_ != null || stream.isExportMode()) {
            stream.enterField(BOUNDS, 9, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.bounds_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.nonAlignedBounds_ != null || stream.isExportMode()) {
            stream.enterField(NONALIGNEDBOUNDS, 10, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.nonAlignedBounds_);
            stream.exitObject();
            stream.exitField();
        }
        if (o.sourceElementWithDocument_ != null || stream.isExportMode()) {
            stream.enterField(SOURCEELEMENTWITHDOCUMENT, 11, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(o.sourceElementWithDocument_);
            stream.exitObject();
            stream.exitField();
        }
        // Closes this class's own field section; the second close happens only for a top-level
        // write.
        stream.exitClass();
        if (!superClassWrite) {
            stream.exitClass();
        }
    }

    /**
     * This method compares the given object for equality. If the object is the same object then
     * true is returned, otherwise it compares all the data in the object to determine equality
     *
     * @param exemplar - the message to compare with
     * @return true if the given object has the same data as this one
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean deepEquals(BTSerializableMessage exemplar) {
        // Same reference: equal without comparing any fields.
        if (this == exemplar) {
            return true;
        }
        // The base class comparison runs first. Only after it passes is the exemplar cast to this
        // class.
        if (!super.deepEquals(exemplar)) {
            return false;
        }
        GBTSimulationTessellation theExemplar = (GBTSimulationTessellation)exemplar;
        if (sourceElement_ == null) {
            if (theExemplar.sourceElement_ != null)
                return false;
        } else if (!sourceElement_.deepEquals(theExemplar.sourceElement_)) {
            return false;
        }
        if (!deterministicId_.equals(theExemplar.deterministicId_)) {
            return false;
        }
        // Arrays.equals compares element by element, and a length difference makes them unequal.
        // For floats it matches on bit pattern, so two NaN entries compare equal and 0.0f does not
        // equal -0.0f.
        if (!Arrays.equals(points_, theExemplar.points_)) {
            return false;
        }
        if (!Arrays.equals(packedNormals_, theExemplar.packedNormals_)) {
            return false;
        }
        // Equal sizes plus every exemplar key being present here means both maps have the same key
        // set. For example, {a→g} against {b→g} has size 1 on both sides, but fails at key b.
        if (deterministicIdToEntity_.size() != theExemplar.deterministicIdToEntity_.size()) {
            return false;
        }
        // Values are compared with deepEquals, or by both being null. Map iteration order plays no
        // part.
        for (String k : theExemplar.deterministicIdToEntity_.keySet()) {
            if (!deterministicIdToEntity_.containsKey(k)) {
                return false;
            }
            if (deterministicIdToEntity_.get(k) == null) {
                if (theExemplar.deterministicIdToEntity_.get(k) != null) {
                    return false;
                }
            } else if (!deterministicIdToEntity_.get(k).deepEquals(theExemplar.deterministicIdToEntity_.get(k))) {
                return false;
            }
        }
        if (material_ == null) {
            if (theExemplar.material_ != null)
                return false;
        } else if (!material_.deepEquals(theExemplar.material_)) {
            return false;
        }
        // Compared by identity, which is correct for enum constants.
        if (bodyType_ != theExemplar.bodyType_) {
            return false;
        }
        if (massProperties_ == null) {
            if (theExemplar.massProperties_ != null)
                return false;
        } else if (!massProperties_.deepEquals(theExemplar.massProperties_)) {
            return false;
        }
        if (sampleMesh_ == null) {
            if (theExemplar.sampleMesh_ != null)
                return false;
        } else if (!sampleMesh_.deepEquals(theExemplar.sampleMesh_)) {
            return false;
        }
        if (bounds_ == null) {
            if (theExemplar.bounds_ != null)
                return false;
        } else if (!bounds_.deepEquals(theExemplar.bounds_)) {
            return false;
        }
        if (nonAlignedBounds_ == null) {
            if (theExemplar.nonAlignedBounds_ != null)
                return false;
        } else if (!nonAlignedBounds_.deepEquals(theExemplar.nonAlignedBounds_)) {
            return false;
        }
        if (sourceElementWithDocument_ == null) {
            if (theExemplar.sourceElementWithDocument_ != null)
                return false;
        } else if (!sourceElementWithDocument_.deepEquals(theExemplar.sourceElementWithDocument_)) {
            return false;
        }
        return true;
    }


	@Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the base class first, then each nested message that is present, then the entity
        // map.
        super
            .verifyNoNullsInCollections();
        if (getSourceElement() != null)
            getSourceElement().verifyNoNullsInCollections();
        // The map is checked as a whole under the DETERMINISTICIDTOENTITY name before its values
        // are visited.
        verifyNoNullsInCollection(getDeterministicIdToEntity(), DETERMINISTICIDTOENTITY);
        // The loop calls a method on every value, so a null value would cause a
        // NullPointerException here if the check above did not throw first.
        for (BTEntityGeometry value : getDeterministicIdToEntity().values())
            value.verifyNoNullsInCollections();
        if (getMaterial() != null)
            getMaterial().verifyNoNullsInCollections();
        if (getMassProperties() != null)
            getMassProperties().verifyNoNullsInCollections();
        if (getSampleMesh() != null)
            getSampleMesh().verifyNoNullsInCollections();
        if (getBounds() != null)
            getBounds().verifyNoNullsInCollections();
        if (getNonAlignedBounds() != null)
            getNonAlignedBounds().verifyNoNullsInCollections();
        if (getSourceElementWithDocument() != null)
            getSourceElementWithDocument().verifyNoNullsInCollections();

    }


    /**
     * This class is a standin for subclasses of BTSimulationTessellation that this library does not have
     * definitions for. However, we know that this class directly inherits from BTSimulationTessellation, so
     * the fallback should treat it as being of this type
     */
    public static final class Unknown4001 extends com.ixbetor.serialize.display.BTSimulationTessellation {
        @Override
        public final Unknown4001 clone()
        {
            // Same clone pattern as the outer class: the copy is constructed under serializing
            // mode and filled through copyData.
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown4001 theClone = new Unknown4001();
                theClone.copyData(this);
                return theClone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage exemplar) {
            // Identity only, so two distinct Unknown4001 objects are never deepEquals, even when
            // their field data is the same.
            return this == exemplar;
        }

        @Override
        public final boolean isUnknownClass() {
            // Marks instances of this class as unknown for code that asks through isUnknownClass.
            return true;
        }
    }

}
