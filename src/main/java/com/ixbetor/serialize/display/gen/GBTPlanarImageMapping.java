/*
 * Serialization layer for a planar image mapping message, adding one optional coordinate-system
 * field, planeSystem, to the inherited image-mapping data. Reads and writes handle this class's
 * field section first and then the image-mapping base section. On read, that base section is
 * either found by class id among any others or read at a fixed position. copyData, deepEquals and
 * verifyNoNullsInCollections each call the superclass first and then handle planeSystem, treating
 * null as a valid value that compares equal only to null.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTImageMapping;
import com.ixbetor.serialize.display.BTPlanarImageMapping;
import com.ixbetor.serialize.math.BTCoordinateSystem;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

public abstract class GBTPlanarImageMapping extends BTImageMapping {

    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    public static final int FIELD_INDEX_PLANESYSTEM = 18014208;

    /** Name of the planeSystem field. */
    public static final String PLANESYSTEM = "planeSystem";

    /**
     * Copies the inherited export-name map and adds planeSystem under its own name; the map is
     * unmodifiable once built.
     */
    static
    {
        java.util.Map<String, String> nameMap = new java.util.HashMap<>();
        nameMap.putAll(BTImageMapping.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        nameMap.put("planeSystem", "planeSystem");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(nameMap);
    }

    /**
     * Null until set or read; it also becomes null when the field is absent from a stream.
     */
    private BTCoordinateSystem planeSystem_ = null;

    /**
     *  Coordinate system of the mapping plane; may be null.
     */
    public BTCoordinateSystem getPlaneSystem()
    {
        return planeSystem_;
    }

    /**
     *  Sets the coordinate system of the mapping plane.
     */
    public BTPlanarImageMapping setPlaneSystem(final com.ixbetor.serialize.math.BTCoordinateSystem planeSystem)
    {
        // Stores the given reference as is, without cloning, so later changes to the passed
        // coordinate system are visible through this message.
        planeSystem_ = planeSystem;
        return (BTPlanarImageMapping)this;
    }

    /**
     * These overrides delegate and return this cast to BTPlanarImageMapping so calls can be
     * chained.
     */
    @Override
    public BTPlanarImageMapping setDeterministicIds(final java.util.List<String> deterministicIds)
    {
        super.setDeterministicIds(deterministicIds);
        return (BTPlanarImageMapping)this;
    }

    @Override
    public BTPlanarImageMapping setUvTransform(final com.ixbetor.serialize.display.BTMatrix3x3 uvTransform)
    {
        super.setUvTransform(uvTransform);
        return (BTPlanarImageMapping)this;
    }

    /**
     *  Returns a deep copy clone of this message.
     */
    @Override
    public BTPlanarImageMapping clone()
    {
        // The construction mode stays active only while the new instance is built and filled;
        // try-with-resources closes it even if copying fails.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing())
        {
            BTPlanarImageMapping copy = new BTPlanarImageMapping();
            copy.copyData(this);
            return copy;
        }
    }

    /**
     *  Copies the data of src into this message.
     */
    @Override
    public void copyData(BTSerializableMessage src)
    {
        // Inherited fields are copied first; the cast below throws ClassCastException if src is
        // not a GBTPlanarImageMapping.
        super.copyData(src);

        com.ixbetor.serialize.math.BTCoordinateSystem tempPlaneSystem_ = ((GBTPlanarImageMapping)src).planeSystem_;
        if(null != tempPlaneSystem_)
        {
            // The copy gets a clone rather than the source's instance, so the two messages do not
            // share a coordinate-system object; a null source yields null.
            this.planeSystem_ = tempPlaneSystem_.clone();
        }
        else
        {
            this.planeSystem_ = null;
        }
    }

    @Override
    public void readData(BTInputStream in) throws IOException
    {
        readDataNonpolymorphic(in, this);

        if (in.supportsFlexibleBaseClasses()) {
            // Tracks whether the image-mapping base section appeared; if the loop ends (enterClass
            // returns 0) without id 3821, that base is initialised instead of read.
            boolean readBTImageMapping = false;
            while (true) {
                final int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                switch (classId) {
                    case 3821: {
                        com.ixbetor.serialize.display.gen.GBTImageMapping.readDataNonpolymorphic(in, this);
                        readBTImageMapping = true;
                        break;
                    }
                    default: {
                        // Sections with any other id are skipped by exiting them.
                        in.exitClass();
                        break;
                    }
                }
            }
            if (!readBTImageMapping) {
                com.ixbetor.serialize.display.gen.GBTImageMapping.initNonpolymorphic(this);
            }
            // Returns here so the fixed-order read below is not also applied.
            return;
        }
        // Without flexible base classes, the image-mapping section follows directly with no id to
        // match.
        com.ixbetor.serialize.display.gen.GBTImageMapping.readDataNonpolymorphic(in, this);
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTPlanarImageMapping msg) throws IOException
    {
        // enterField returns false when the field is missing, which the reader takes as null; the
        // name, index 0 and type code here must match those the writer uses.
        if (in.enterField(PLANESYSTEM, 0, (byte)11))
        {
            in.enterObject();     // Enter read object
            // Read polymorphically, so the stored object may be a subclass of BTCoordinateSystem.
            msg.planeSystem_ = (com.ixbetor.serialize.math.BTCoordinateSystem)in.readPolymorphic(com.ixbetor.serialize.math.BTCoordinateSystem.class, true);
            in.exitObject();     // Exit read object
            in.exitField();     // Exit this field
        }
        else
        {
            msg.planeSystem_ = null;
        }

        in.exitClass(); // Exit this class
    }

    protected static void initNonpolymorphic(GBTPlanarImageMapping msg)
    {
        // Default used when the stream has no section for this class.
        msg.planeSystem_ = null;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public void writeData(BTOutputStream out) throws IOException
    {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTPlanarImageMapping msg, boolean isBaseClass) throws IOException
    {
        // Class id 4398 is entered only when this class is written as a base of another class.
        if (isBaseClass) out.enterClass(4398); // enter class

        // A null planeSystem is omitted entirely except in export mode, where the field is written
        // even when null; on read, an omitted field becomes null again.
        if ((msg.planeSystem_ != null) || out.isExportMode())
        {
            out.enterField(PLANESYSTEM, 0, (byte)11);
            out.enterObject(true);
            out.writePolymorphic(msg.planeSystem_);
            out.exitObject();     // Exit write object
            out.exitField();      // Exit this field
        }

        out.exitClass(); // exit class

        // The image-mapping base section is written after this one, with isBaseClass true so it
        // opens its own class section.
        com.ixbetor.serialize.display.gen.GBTImageMapping.writeDataNonpolymorphic(out, msg, true);
        if (!isBaseClass) out.exitClass();
    }

    @Override
    public boolean deepEquals(BTSerializableMessage otherObj)
    {
        if (this == otherObj) return true;

        if (!super.deepEquals(otherObj)) return false;

        GBTPlanarImageMapping other = (GBTPlanarImageMapping)otherObj;
        // Two null planeSystems are equal and null against non-null is not; otherwise the
        // comparison goes to the coordinate system's deepEquals.
        if (planeSystem_ == null)
        {
            if (other.planeSystem_ != null) return false;
        }
        else
        {
            if (!planeSystem_.deepEquals(other.planeSystem_)) return false;
        }

        return true;
    }

    /**
     *  Verify there are no nulls in any collection data of this BTSerializableMessage or of any BTSerializableMessage
     *  directly or transitively contained within the collection data of this BTSerializableMessage.
     *
     *  @throws BTNullInCollectionException if there are nulls in a collection in this BTSerializableMessage or any BTSerializableMessage
     *                                  directly or transitively contained within it.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();

        // BTCoordinateSystem (class of getPlaneSystem) is not a collection type
        if (null != getPlaneSystem())
        {
            // Checked only when present, since a null planeSystem holds no collections.
            getPlaneSystem().verifyNoNullsInCollections();
        }
    }

    /**
     * Marker subtype that reports isUnknownClass; clone keeps the subtype, and deepEquals holds
     * only for the same instance.
     */
    public static final class Unknown4398 extends BTPlanarImageMapping
    {
        /**
         *  Returns a deep copy clone of this message.
         */
        @Override
        public Unknown4398 clone()
        {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing())
            {
                Unknown4398 c = new Unknown4398();
                c.copyData(this);
                return c;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherObj)
        {
            return (this == otherObj);
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    }

}
