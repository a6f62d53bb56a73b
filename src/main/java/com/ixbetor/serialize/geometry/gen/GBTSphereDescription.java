/*
 * Describes a sphere by an origin vector and a radius, layered on the surface description's
 * fields, and moves them through the stream serializer. writeData writes these two fields, closes
 * its section, and then lets the surface writer emit its fingerprinted section. readData reads
 * this section first, then the surface and geometry sections, by fingerprint in flexible mode or
 * in fixed order otherwise, resetting any base that did not arrive. A null origin and a zero
 * radius are omitted on write unless in export mode, and absent fields are read back as null and
 * 0, so those defaults must stay consistent across the field initializers, the read branches,
 * initNonpolymorphic and the write tests. clone and copyData deep-copy the origin; deepEquals
 * compares both fields after the superclass.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTSphereDescription;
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

/**
 * Serializable class BTSphereDescription
 */
public abstract class GBTSphereDescription extends com.ixbetor.serialize.geometry.BTSurfaceDescription {

    public BTVector3d getOrigin() {
        return origin_;
    }

    @SuppressWarnings("unchecked")
    public BTSphereDescription setOrigin(final BTVector3d origin) {
        origin_ = origin;
        return (BTSphereDescription)this;
    }

    public double getRadius() {
        return radius_;
    }

    @SuppressWarnings("unchecked")
    public BTSphereDescription setRadius(double radius) {
        radius_ = radius;
        return (BTSphereDescription)this;
    }

    /**
     * Overridden only so that setType returns the sphere type and can be chained.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTSphereDescription setType(com.ixbetor.serialize.geometry.gen.GBTSurfaceTypeEnum type) {
        super.setType(type);
        return (BTSphereDescription)this;
    }

    @Override
    public BTSphereDescription clone() {
        // The construction mode stays set for the construction and copy and is released by
        // try-with-resources, even on an exception.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            BTSphereDescription other = new BTSphereDescription();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        super.copyData(other);
        // Throws ClassCastException if other is not a sphere description; the radius is copied by
        // value and the origin is cloned.
        final GBTSphereDescription otherImpl = (GBTSphereDescription) other;
        if (otherImpl.origin_ != null) {
            origin_ = otherImpl.origin_.clone();
        } else {
            origin_ = null;
        }
        radius_ = otherImpl.radius_;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        // Flexible streams tag each base section with a fingerprint, so surface and geometry may
        // arrive in either order or not at all.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBTSurfaceDescription = false;
            boolean foundBTGeometryDescription = false;
            while (true) {
                final int classFingerprint = in.enterClass();
                if (classFingerprint == 0) {
                    break;
                }
                // 1928 selects the geometry reader and 1564 the surface reader, and each marks its
                // base as found.
                switch (classFingerprint) {
                case 1928:
                    com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
                    foundBTGeometryDescription = true;
                    break;
                case 1564:
                    com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.readDataNonpolymorphic(in, this);
                    foundBTSurfaceDescription = true;
                    break;
                // An unknown section is closed without reading it, and the loop reads the next
                // fingerprint.
                default:
                    in.exitClass();
                    continue;
                }
            }
            // Missing bases are reset to their defaults so that stale values from an earlier state
            // do not survive the read.
            if (!foundBTSurfaceDescription) {
                com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.initNonpolymorphic(this);
            }
            if (!foundBTGeometryDescription) {
                com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.initNonpolymorphic(this);
            }
        } else {
            // The fixed order here has to match the order the writer produces.
            com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTSphereDescription thiz) throws IOException {
        if (in.enterField(ORIGIN, 0, (byte)0x0b)) {
            in.enterObject();
            thiz.origin_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thiz.origin_ = null;
        }
        // An absent radius reads as 0, which is the value the writer leaves out; the name, index
        // and type code must match the write side.
        if (in.enterField(RADIUS, 1, (byte)0x05)) {
            thiz.radius_ = in.readDouble();
            in.exitField();
        } else {
            thiz.radius_ = 0;
        }
        // Ends this class's section before the caller looks for base sections.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTSphereDescription thiz) {
        thiz.origin_ = null;
        thiz.radius_ = 0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTSphereDescription thiz, final boolean writeFingerprint) throws IOException {
        if (writeFingerprint) {
            // 1263 is also the number that Unknown1263 stands in for.
            out.enterClass(1263);
        }
        if (thiz.origin_ != null || out.isExportMode()) {
            out.enterField(ORIGIN, 0, (byte)0x0b);
            out.enterObject(true);
            out.writePolymorphic(thiz.origin_);
            out.exitObject();
            out.exitField();
        }
        // Outside export mode the radius is written only when DOUBLE_PLUS_ZERO.equals does not
        // report it equal, so a default radius of 0 adds no field.
        if (!DOUBLE_PLUS_ZERO.equals(thiz.radius_) || out.isExportMode()) {
            out.enterField(RADIUS, 1, (byte)0x05);
            out.writeDouble(thiz.radius_);
            out.exitField();
        }
        // This section is closed before the surface section, which the surface writer opens with
        // its own fingerprint.
        out.exitClass();

        com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.writeDataNonpolymorphic(out, thiz, true);

        // Only the top-level call, with writeFingerprint false, closes the extra class level.
        if (!writeFingerprint) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(final BTSerializableMessage other) {
    	if (this == other) {
            return true;
        }
        if (!super.deepEquals(other)) {
            return false;
        }
        final GBTSphereDescription otherImpl = (GBTSphereDescription) other;
        if (this.origin_ == null) {
            if (otherImpl.origin_ != null) {
                return false;
            }
        } else {
            if (!this.origin_.deepEquals(otherImpl.origin_)) {
                return false;
            }
        }
        // The != comparison treats -0.0 and 0.0 as equal, and a NaN radius never matches another
        // object's NaN.
        if (this.radius_ != otherImpl.radius_) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        if (getOrigin() != null) {
            getOrigin().verifyNoNullsInCollections();
        }
    }

    private BTVector3d origin_ = null;
    /**
     * A radius of 0 is the default shared by reading, writing and initNonpolymorphic.
     */
    private double radius_ = 0;

    public static final String ORIGIN = "origin";
    public static final String RADIUS = "radius";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Each index is fingerprint 1263 (0x4ef) times 0x1000 plus the field position: 0 for origin, 1
     * for radius.
     */
    public static final int FIELD_INDEX_ORIGIN = 0x4ef000;
    public static final int FIELD_INDEX_RADIUS = 0x4ef001;

    static {
        Map<String, String> initMap = new HashMap<String, String>();
        // The surface mappings come first and the sphere's own names are added afterwards; the
        // result cannot be modified.
        initMap.putAll(BTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(ORIGIN, ORIGIN);
        initMap.put(RADIUS, RADIUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }

    /**
     * Serialization class representing an unknown, experimental, or otherwise
     * unsupported class. When serializing instances of unexpected class 1263, this class
     * is used as a substitute.
     */
    public static final class Unknown1263 extends BTSphereDescription
    {
        @SuppressWarnings("unchecked")
        @Override
        public BTSphereDescription.Unknown1263 clone() {
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
                BTSphereDescription.Unknown1263 other = new BTSphereDescription.Unknown1263();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            // Identity comparison only, so even a clone of an unknown instance is not deepEquals
            // to it.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
