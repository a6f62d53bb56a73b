/*
 * Holds the origin and axis vectors of a spun surface, either of which may be null, and serializes
 * them as nested polymorphic objects ahead of the surface and geometry base blocks. readData reads
 * the own fields, then the base blocks either by id, when the stream supports flexible base
 * classes, or in a fixed order, and resets any missing base block to its defaults. writeData emits
 * each vector only when it is set or the stream is exporting, then hands off to the surface
 * writer. Copying, equality and the null-in-collection check all go into the vectors when they are
 * present.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTSpunDescription;
import com.ixbetor.serialize.geometry.BTSurfaceDescription;
import com.ixbetor.serialize.math.BTVector3d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTSpunDescription extends BTSurfaceDescription {
    /**
     * Null is a valid value for both fields and is also what the reader and initNonpolymorphic set
     * when a field or block is absent.
     */
    private BTVector3d origin_ = null;
    private BTVector3d axis_   = null;

    public BTVector3d getOrigin() {
        return origin_;
    }

    /**
     * Stores the given vector without copying it and accepts null; the cast lets setter calls
     * chain on BTSpunDescription.
     */
    public com.ixbetor.serialize.geometry.BTSpunDescription setOrigin(BTVector3d origin) {
        this.origin_ = origin;
        return (com.ixbetor.serialize.geometry.BTSpunDescription)this;
    }

    public BTVector3d getAxis() {
        return axis_;
    }

    public com.ixbetor.serialize.geometry.BTSpunDescription setAxis(BTVector3d axis) {
        this.axis_ = axis;
        return (com.ixbetor.serialize.geometry.BTSpunDescription)this;
    }

    @Override
    public com.ixbetor.serialize.geometry.BTSpunDescription setType(GBTSurfaceTypeEnum type) {
        // Overridden only to narrow the return type to BTSpunDescription for chaining.
        super.setType(type);
        return (com.ixbetor.serialize.geometry.BTSpunDescription)this;
    }

    @Override
    public com.ixbetor.serialize.geometry.BTSpunDescription clone() {
        com.ixbetor.serialize.geometry.BTSpunDescription newInstance;
        // The copy is built under the serializing construction mode, which is closed even if
        // copyData throws.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            newInstance = new com.ixbetor.serialize.geometry.BTSpunDescription();
            newInstance.copyData(this);
        }
        return newInstance;
    }

    @Override
    public void copyData(BTSerializableMessage otherObject) {
        super.copyData(otherObject);

        final GBTSpunDescription castedOther = (GBTSpunDescription)otherObject;
        // Each present vector is cloned, so the copy and the source never hold the same BTVector3d
        // instance; a null source stays null.
        if (castedOther.origin_ != null){
        	origin_ = castedOther.origin_.clone();
        }
        else{
        	origin_ = null;
        }
        if (castedOther.axis_ != null){
        	axis_ = castedOther.axis_.clone();
        }
        else{
        	axis_ = null;
        }
    }

    @Override
    public void readData(BTInputStream inputStream) throws IOException {
        // With flexible base classes, each base class block in the stream is
        // read by id; unknown blocks are skipped
        if(inputStream.supportsFlexibleBaseClasses()) {
            // Flags used to see if any base classes were left out in the stream.
            boolean readSurface = false;
            boolean readGeo = false;
            // Read this class's own fields first
            readDataNonpolymorphic(inputStream, this);
            while (true) {
                // enterClass returns the next base block's id, or 0 at the end; 1564 is the id
                // GBTSurfaceDescription's writer opens, and unknown ids are closed unread by the
                // default branch.
                int classId = inputStream.enterClass();
                if (classId == 0)
                    break;
                switch(classId){
                case 1564:
                    // Read surface data
                    GBTSurfaceDescription.readDataNonpolymorphic(inputStream, this);
                    readSurface = true;
                    break;
                case 1928:
                    // Read geometry data
                    GBTGeometryDescription.readDataNonpolymorphic(inputStream, this);
                    readGeo = true;
                    break;
                default: {
                    // Skip this block of data we don't know about
                    inputStream.exitClass();
                    break;
                }
                }
            }
            // If any base classes were left out, go back and initialize them
            // to default values
            if (!readSurface) {
                GBTSurfaceDescription.initNonpolymorphic(this);
            }
            if (!readGeo) {
                GBTGeometryDescription.initNonpolymorphic(this);
            }
        } else {
            // Fall back on standard reading.
            readDataNonpolymorphic(inputStream, this);
            // Without block ids the order must match the written order: spun, then surface, then
            // geometry.
            GBTSurfaceDescription.readDataNonpolymorphic(inputStream, this);
            GBTGeometryDescription.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * Each vector sits in an object wrapper: enterObject, readPolymorphic for BTVector3d,
     * exitObject, then exitField, mirroring the writer's enterObject(true) nesting. An absent
     * field sets the vector to null.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTSpunDescription newObj) throws IOException {
        if (inputStream.enterField(ORIGIN, 0, (byte) 11)) {
        	inputStream.enterObject();
            newObj.origin_= inputStream.readPolymorphic(BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else {
            newObj.origin_= null;
        }
        if (inputStream.enterField(AXIS, 1, (byte) 11)) {
        	inputStream.enterObject();
            newObj.axis_= inputStream.readPolymorphic(BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else {
            newObj.axis_= null;
        }

        // Closes this class's block, which both paths of readData rely on before moving to the
        // base data.
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(GBTSpunDescription newObj)
    {
        newObj.origin_ = null;
        newObj.axis_ = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * With superObj true this method opens block 657, the number also used by Unknown657, before
     * writing fields.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTSpunDescription newObj, boolean superObj) throws IOException {
        if (superObj) {
            outputStream.enterClass(657);
        }
        // equalToDefault is true when the vector is non-null; for example, a null origin in
        // compact output writes nothing and reads back as null.
        boolean equalToDefault = newObj.origin_ != null;
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(ORIGIN, 0, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(newObj.origin_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        equalToDefault = newObj.axis_ != null;
        if (equalToDefault || outputStream.isExportMode()) {
            outputStream.enterField(AXIS, 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(newObj.axis_);
            outputStream.exitObject();
            outputStream.exitField();
        }

        // After this class's block is closed, the surface writer is called with true, so it opens
        // block 1564 for its own field.
        outputStream.exitClass();

        GBTSurfaceDescription.writeDataNonpolymorphic(outputStream, newObj, true);

        // Only the top-level call issues this final exitClass, after every base block has been
        // written.
        if (!superObj) {
        	outputStream.exitClass();
        }
    }

    /**
     * Placeholder spun type whose isUnknownClass returns true; equality is identity only, and
     * clone keeps the Unknown657 type.
     */
    public static final class Unknown657 extends BTSpunDescription {
        @Override
        public final boolean isUnknownClass() { return true; }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)  {
            return this == otherMessage;
        }

        @Override
        public Unknown657 clone() {
            Unknown657 newInstance;
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                newInstance = new Unknown657();
                newInstance.copyData(this);
            }
            return newInstance;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage) {
        if (this == otherMessage) return true;

        if (!super.deepEquals(otherMessage)) return false;

        GBTSpunDescription castedOther = (GBTSpunDescription)otherMessage;
        // Two nulls match, null against non-null fails, and otherwise BTVector3d.deepEquals
        // decides.
        if (origin_ == null) {
            if (castedOther.origin_ != null) return false;
        }
        else if (!origin_.deepEquals(castedOther.origin_)) return false;
        if (axis_ == null) {
            if (castedOther.axis_ != null) return false;
        }
        else if (!axis_.deepEquals(castedOther.axis_)) return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
      // The base class is checked first, then each vector that is set; null vectors are skipped
      // because null is allowed for these fields.
      super.verifyNoNullsInCollections();
      if (this.getOrigin() != null) this.getOrigin().verifyNoNullsInCollections();
      if (this.getAxis() != null) this.getAxis().verifyNoNullsInCollections();
      
    }

    public static final String ORIGIN = "origin";
    public static final String AXIS = "axis";

    /**
     * 2628 << 10 is 2691072, so origin has index 2691072 and axis 2691073.
     */
    public static final int FIELD_INDEX_ORIGIN = 0 + (2628 << 10);
    public static final int FIELD_INDEX_AXIS = 1 + (2628 << 10);

    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from every entry of the surface map, adds origin and axis mapped to themselves,
        // and wraps the result read-only.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.putAll(BTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(ORIGIN, "origin");
        tempMap.put(AXIS, "axis");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }
}
