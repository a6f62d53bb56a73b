/*
 * Holds a cone's origin and axis vectors, radius and half angle, and moves them through
 * BTInputStream and BTOutputStream. Writing emits these four fields, closes that section and
 * passes on to GBTSurfaceDescription. Reading takes the same fields first, then base data either
 * from numbered sections matched in any order or, without flexible base classes, surface then
 * geometry data in fixed order. Outside export mode, null vectors and doubles matching
 * DOUBLE_PLUS_ZERO are skipped, and whatever is absent reads back as null or 0.0. Unknown860 is
 * the variant flagged as unknown, equal only to itself.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTConeDescription;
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

public abstract class GBTConeDescription extends BTSurfaceDescription
{
    // field-name Strings
    public static final String ORIGIN = "origin";

    public static final String AXIS = "axis";

    public static final String RADIUS = "radius";

    public static final String HALFANGLE = "halfAngle";


    // field indices
    public static final int FIELD_INDEX_ORIGIN = 3522560;

    public static final int FIELD_INDEX_AXIS = 3522561;

    public static final int FIELD_INDEX_RADIUS = 3522562;

    public static final int FIELD_INDEX_HALFANGLE = 3522563;


    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Surface entries are added first, so this class's identity entries win for any shared
        // key.
        map.putAll(GBTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(AXIS, AXIS);
        map.put(HALFANGLE, HALFANGLE);
        map.put(ORIGIN, ORIGIN);
        map.put(RADIUS, RADIUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults are the same values readDataNonpolymorphic assigns to absent fields and
     * initNonpolymorphic resets to.
     */
    private BTVector3d origin_ = null;
    private BTVector3d axis_ = null;
    private double radius_ = 0.0;
    private double halfAngle_ = 0.0;

    public BTVector3d getOrigin()
    {
        return origin_;
    }

    /**
     * Stores the reference as given, so later changes to the vector show in this object; the cast
     * lets setters chain.
     */
    public BTConeDescription setOrigin(BTVector3d origin)
    {
        this.origin_ = origin;
        return (BTConeDescription) this;
    }

    public BTVector3d getAxis()
    {
        return axis_;
    }

    public BTConeDescription setAxis(BTVector3d axis)
    {
        this.axis_ = axis;
        return (BTConeDescription) this;
    }

    public double getRadius()
    {
        return radius_;
    }

    public BTConeDescription setRadius(double radius)
    {
        this.radius_ = radius;
        return (BTConeDescription) this;
    }

    public double getHalfAngle()
    {
        return halfAngle_;
    }

    public BTConeDescription setHalfAngle(double halfAngle)
    {
        this.halfAngle_ = halfAngle;
        return (BTConeDescription) this;
    }

    @Override
    public BTConeDescription setType(com.ixbetor.serialize.geometry.gen.GBTSurfaceTypeEnum type)
    {
        super.setType(type);
        return (BTConeDescription) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTConeDescription clone()
    {
        // The copy is always a plain BTConeDescription; Unknown860 overrides clone to keep its own
        // type, and the mode token closes even if copyData throws.
        BTConeDescription newCopy;

        try (BTConstructionMode scopedToken = BTConstructionMode.setSerializing()) {
            newCopy = new BTConeDescription();
            newCopy.copyData(this);
        }

        return newCopy;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void copyData(BTSerializableMessage rhs)
    {
        // Base fields are copied first; rhs must be a GBTConeDescription, or the cast throws
        // ClassCastException.
        super.copyData(rhs);
        GBTConeDescription other = (GBTConeDescription) rhs;

        // Vectors are deep-copied through clone so the two objects share none; a null vector stays
        // null.
        if (other.origin_ != null)
            origin_ = other.origin_.clone();
        else
            origin_ = null;

        if (other.axis_ != null)
            axis_ = other.axis_.clone();
        else
            axis_ = null;

        radius_ = other.radius_;

        halfAngle_ = other.halfAngle_;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first, mirroring writeDataNonpolymorphic, and this call also closes
        // their section.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            boolean handledGBTSurfaceDescription = false;
            boolean handledGBTGeometryDescription = false;
            // For new files, read the class's flexible base classes:
            int version = 0;
            // Loops until enterClass returns 0; for example, sections 1928 then 0 read the
            // geometry fields and leave surface data to initNonpolymorphic.
            while ((version = stream.enterClass()) != 0)
            {
                switch (version)
                {
                    case 1564:
                        GBTSurfaceDescription.readDataNonpolymorphic(stream, this);
                        handledGBTSurfaceDescription = true;
                        break;
                    case 1928:
                        GBTGeometryDescription.readDataNonpolymorphic(stream, this);
                        handledGBTGeometryDescription = true;
                        break;
                    // A section with an unrecognised number is closed without reading, and the
                    // loop goes on.
                    default:
                        stream.exitClass();
                        break;
                }
            }

            // Handle cases where the base classes were serialized in an older file format.
            if (!handledGBTSurfaceDescription)
                GBTSurfaceDescription.initNonpolymorphic(this);
            // Resetting missing bases keeps values from before this read out of the result.
            if (!handledGBTGeometryDescription)
                GBTGeometryDescription.initNonpolymorphic(this);
        }
        else
        {
            // For old files, read the base classes from hard-coded positions.
            GBTSurfaceDescription.readDataNonpolymorphic(stream, this);
            // Without flexible base classes, surface data is read before geometry data, in fixed
            // order.
            GBTGeometryDescription.readDataNonpolymorphic(stream, this);
        }
    }

    // Note that readData, above, has special treatment for handling base class deserialization, so it can't just
    // call this method generically.
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTConeDescription message) throws IOException
    {

        // An absent field makes enterField return false, and the else branch resets it so a reused
        // object keeps no earlier value.
        if (stream.enterField(ORIGIN, 0, (byte) 11))
        {
            stream.enterObject();
            message.origin_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else message.origin_ = null;

        if (stream.enterField(AXIS, 1, (byte) 11))
        {
            stream.enterObject();
            message.axis_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else message.axis_ = null;

        if (stream.enterField(RADIUS, 2, (byte) 5))
        {
            message.radius_ = stream.readDouble();
            stream.exitField();
        }
        else message.radius_ = 0.0;

        // Example: a cone written outside export mode with halfAngle 0.0 has no such field, so
        // this branch sets 0.0; with halfAngle 0.5 the value is read back.
        if (stream.enterField(HALFANGLE, 3, (byte) 5))
        {
            message.halfAngle_ = stream.readDouble();
            stream.exitField();
        }
        else message.halfAngle_ = 0.0;

        // Closes this class's section before readData looks for base sections.
        stream.exitClass();
    }

    /**
     * Sets all four fields to their declared defaults.
     */
    protected static void initNonpolymorphic(GBTConeDescription toInit)
    {
        toInit.origin_ = null;
        toInit.axis_ = null;
        toInit.radius_ = 0.0;
        toInit.halfAngle_ = 0.0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // Passing false opens no section in writeDataNonpolymorphic, though it still calls
        // exitClass after its fields and at the end.
        writeDataNonpolymorphic(stream, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTConeDescription message, boolean restoreStreamMode) throws IOException
    {

        // When called with true, section 860 is opened here and the last exitClass is skipped.
        if (restoreStreamMode) stream.enterClass(860);

        // In export mode the field is written even when the vector is null.
        if (message.origin_ != null || stream.isExportMode())
        {
            stream.enterField(ORIGIN, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.origin_);
            stream.exitObject();
            stream.exitField();
        }

        if (message.axis_ != null || stream.isExportMode())
        {
            stream.enterField(AXIS, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.axis_);
            stream.exitObject();
            stream.exitField();
        }

        // Outside export mode, doubles matching DOUBLE_PLUS_ZERO are omitted, and readers then
        // take 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(message.radius_) || stream.isExportMode())
        {
            stream.enterField(RADIUS, 2, (byte) 5);
            stream.writeDouble(message.radius_);
            stream.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.halfAngle_) || stream.isExportMode())
        {
            stream.enterField(HALFANGLE, 3, (byte) 5);
            stream.writeDouble(message.halfAngle_);
            stream.exitField();
        }

        stream.exitClass();

        // Surface data follows these fields, which is the order readData reads them in.
        GBTSurfaceDescription.writeDataNonpolymorphic(stream, message, true);

        if (!restoreStreamMode) stream.exitClass();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        // Identity short-circuits; super compares base fields before rhs is cast.
        if (this == rhs) {
            return true;
        }
        if (!super.deepEquals(rhs))
            return false;

        GBTConeDescription other = (GBTConeDescription) rhs;
        // Equal when both are null and unequal when only this one is null; otherwise
        // BTVector3d.deepEquals decides.
        if (origin_ == null) {
            if (other.origin_ != null)
                return false;
        } else if (!origin_.deepEquals(other.origin_))
            return false;
        if (axis_ == null) {
            if (other.axis_ != null)
                return false;
        } else if (!axis_.deepEquals(other.axis_))
            return false;
        // Primitive != makes 0.0 and -0.0 equal.
        if (radius_ != other.radius_)
            return false;
        if (halfAngle_ != other.halfAngle_)
            return false;

        return true;
    }

    /**
     * Checks base collections, then each non-null vector; the doubles hold none.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getOrigin() != null) getOrigin().verifyNoNullsInCollections();
        if (getAxis() != null) getAxis().verifyNoNullsInCollections();
    }

    /**
     * Reports isUnknownClass as true; deepEquals accepts only the same instance, so a clone
     * differs from its source while keeping the Unknown860 type.
     */
    public static final class Unknown860 extends BTConeDescription
    {        
        /**
         * {@inheritDoc}
         */                
        @Override
        public Unknown860 clone()
        {
            Unknown860 newCopy;

            try (BTConstructionMode scopedToken = BTConstructionMode.setSerializing()) {
                newCopy = new Unknown860();
                newCopy.copyData(this);
            }

            return newCopy;
        }
        
        @Override
        public final boolean isUnknownClass() { return true; }

        /**
         * {@inheritDoc}
         */                
        @Override
        public boolean deepEquals(BTSerializableMessage rhs) {
            return (this == rhs);
        }
    }
}
