/*
 * Holds a circle's origin and normal vectors and its radius, and moves them through BTInputStream
 * and BTOutputStream. Writing emits this class's fields, closes that section, then hands off to
 * GBTCurveDescription. Reading takes the own fields first. It then reads either numbered base
 * sections in any order or, for streams without flexible base classes, curve then geometry data in
 * fixed order. Outside export mode, null vectors and a radius matching DOUBLE_PLUS_ZERO are left
 * out, and absent fields read back as null or 0.0. Unknown1145 marks instances flagged as unknown,
 * which are equal only to themselves.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTCircleDescription;
import com.ixbetor.serialize.geometry.BTCurveDescription;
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

public abstract class GBTCircleDescription extends BTCurveDescription
{
    // field-name Strings
    public static final String ORIGIN = "origin";

    public static final String NORMAL = "normal";

    public static final String RADIUS = "radius";


    // field indices
    public static final int FIELD_INDEX_ORIGIN = 4689920;

    public static final int FIELD_INDEX_NORMAL = 4689921;

    public static final int FIELD_INDEX_RADIUS = 4689922;



    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static
    {
        Map<String, String> map = new HashMap<String, String>();
        // Base entries go in first, so any matching key is replaced by this class's entry, which
        // maps each name to itself.
        map.putAll(GBTCurveDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        map.put(NORMAL, NORMAL);
        map.put(ORIGIN, ORIGIN);
        map.put(RADIUS, RADIUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(map);
    }

    /**
     * These defaults match what an absent field reads back as and what initNonpolymorphic sets.
     */
    private BTVector3d origin_ = null;
    private BTVector3d normal_ = null;
    private double radius_ = 0.0;

    public BTVector3d getOrigin()
    {
        return origin_;
    }

    /**
     * Keeps the caller's vector without copying; the cast returns the concrete type so setters can
     * chain.
     */
    public BTCircleDescription setOrigin(BTVector3d origin)
    {
        this.origin_ = origin;
        return (BTCircleDescription) this;
    }

    public BTVector3d getNormal()
    {
        return normal_;
    }

    public BTCircleDescription setNormal(BTVector3d normal)
    {
        this.normal_ = normal;
        return (BTCircleDescription) this;
    }

    public double getRadius()
    {
        return radius_;
    }

    public BTCircleDescription setRadius(double radius)
    {
        this.radius_ = radius;
        return (BTCircleDescription) this;
    }

    @Override
    public BTCircleDescription setType(com.ixbetor.serialize.geometry.gen.GBTCurveTypeEnum type)
    {
        super.setType(type);
        return (BTCircleDescription) this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BTCircleDescription clone()
    {
        // Always builds a plain BTCircleDescription, which is why Unknown1145 overrides clone;
        // try-with-resources closes the mode token even if copyData throws.
        BTCircleDescription newCopy;

        try (BTConstructionMode scopedToken = BTConstructionMode.setSerializing()) {
            newCopy = new BTCircleDescription();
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
        // rhs must be a GBTCircleDescription, or the cast throws ClassCastException.
        super.copyData(rhs);
        GBTCircleDescription other = (GBTCircleDescription) rhs;

        // Vectors are cloned so the copy shares none with rhs; a null vector stays null.
        if (other.origin_ != null)
            origin_ = other.origin_.clone();
        else
            origin_ = null;

        if (other.normal_ != null)
            normal_ = other.normal_.clone();
        else
            normal_ = null;

        radius_ = other.radius_;

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readData(BTInputStream stream) throws IOException
    {
        // Own fields come first in the stream, because writeDataNonpolymorphic writes them before
        // any base data.
        readDataNonpolymorphic(stream, this);

        if (stream.supportsFlexibleBaseClasses())
        {
            boolean handledGBTCurveDescription = false;
            boolean handledGBTGeometryDescription = false;
            // For new files, read the class's flexible base classes:
            int version = 0;
            // enterClass returns 0 once no section is left; for example, sections 1583 then 0 read
            // the curve fields and leave geometry to initNonpolymorphic below.
            while ((version = stream.enterClass()) != 0)
            {
                switch (version)
                {
                    case 1928:
                        GBTGeometryDescription.readDataNonpolymorphic(stream, this);
                        handledGBTGeometryDescription = true;
                        break;
                    case 1583:
                        GBTCurveDescription.readDataNonpolymorphic(stream, this);
                        handledGBTCurveDescription = true;
                        break;
                    default:
                        stream.exitClass();
                        break;
                }
            }

            // Handle cases where the base classes were serialized in an older file format.
            if (!handledGBTCurveDescription)
                GBTCurveDescription.initNonpolymorphic(this);
            // Missing bases are reset so no values survive from before this read.
            if (!handledGBTGeometryDescription)
                GBTGeometryDescription.initNonpolymorphic(this);
        }
        else
        {
            // For old files, read the base classes from hard-coded positions.
            GBTCurveDescription.readDataNonpolymorphic(stream, this);
            GBTGeometryDescription.readDataNonpolymorphic(stream, this);
        }
    }

    // Note that readData, above, has special treatment for handling base class deserialization, so it can't just
    // call this method generically.
    protected static void readDataNonpolymorphic(BTInputStream stream, GBTCircleDescription message) throws IOException
    {

        // enterField returns false for an absent field, and the else branch resets it so a reused
        // object keeps no stale value.
        if (stream.enterField(ORIGIN, 0, (byte) 11))
        {
            stream.enterObject();
            message.origin_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else message.origin_ = null;

        if (stream.enterField(NORMAL, 1, (byte) 11))
        {
            stream.enterObject();
            message.normal_ = stream.readPolymorphic(BTVector3d.class, true);
            stream.exitObject();
            stream.exitField();
        }
        else message.normal_ = null;

        // Example: if the object was written with radius 2.5 and null vectors outside export mode,
        // only this field is present, so origin and normal read back as null.
        if (stream.enterField(RADIUS, 2, (byte) 5))
        {
            message.radius_ = stream.readDouble();
            stream.exitField();
        }
        else message.radius_ = 0.0;

        stream.exitClass();
    }

    protected static void initNonpolymorphic(GBTCircleDescription toInit)
    {
        toInit.origin_ = null;
        toInit.normal_ = null;
        toInit.radius_ = 0.0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeData(BTOutputStream stream) throws IOException
    {
        // With false, writeDataNonpolymorphic opens no section, yet it still calls exitClass after
        // its fields and at the end.
        writeDataNonpolymorphic(stream, this, false);
    }

    /**
     * When restoreStreamMode is true, section 1145 is opened first and the closing exitClass at
     * the end is skipped.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream stream, GBTCircleDescription message, boolean restoreStreamMode) throws IOException
    {

        if (restoreStreamMode) stream.enterClass(1145);

        // In export mode every field is written, null vectors included.
        if (message.origin_ != null || stream.isExportMode())
        {
            stream.enterField(ORIGIN, 0, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.origin_);
            stream.exitObject();
            stream.exitField();
        }

        if (message.normal_ != null || stream.isExportMode())
        {
            stream.enterField(NORMAL, 1, (byte) 11);
            stream.enterObject(true);
            stream.writePolymorphic(message.normal_);
            stream.exitObject();
            stream.exitField();
        }

        // Outside export mode a radius matching DOUBLE_PLUS_ZERO is omitted and reads back as 0.0.
        if (!DOUBLE_PLUS_ZERO.equals(message.radius_) || stream.isExportMode())
        {
            stream.enterField(RADIUS, 2, (byte) 5);
            stream.writeDouble(message.radius_);
            stream.exitField();
        }

        stream.exitClass();

        // Curve data follows this class's fields, which is the order readData reads them in.
        GBTCurveDescription.writeDataNonpolymorphic(stream, message, true);

        if (!restoreStreamMode) stream.exitClass();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean deepEquals(BTSerializableMessage rhs)
    {
        if (this == rhs) {
            return true;
        }
        if (!super.deepEquals(rhs))
            return false;

        GBTCircleDescription other = (GBTCircleDescription) rhs;
        // Both null is equal and only this one null is unequal; otherwise BTVector3d.deepEquals
        // decides.
        if (origin_ == null) {
            if (other.origin_ != null)
                return false;
        } else if (!origin_.deepEquals(other.origin_))
            return false;
        if (normal_ == null) {
            if (other.normal_ != null)
                return false;
        } else if (!normal_.deepEquals(other.normal_))
            return false;
        // Primitive != treats 0.0 and -0.0 as equal.
        if (radius_ != other.radius_)
            return false;

        return true;
    }

    /**
     * Recurses into non-null vectors after the base check.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getOrigin() != null) getOrigin().verifyNoNullsInCollections();
        if (getNormal() != null) getNormal().verifyNoNullsInCollections();
    }

    /**
     * Reports isUnknownClass as true; clone keeps this type, and deepEquals is identity only, so
     * even a clone differs from its source.
     */
    public static final class Unknown1145 extends BTCircleDescription
    {        
        /**
         * {@inheritDoc}
         */                
        @Override
        public Unknown1145 clone()
        {
            Unknown1145 newCopy;

            try (BTConstructionMode scopedToken = BTConstructionMode.setSerializing()) {
                newCopy = new Unknown1145();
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
