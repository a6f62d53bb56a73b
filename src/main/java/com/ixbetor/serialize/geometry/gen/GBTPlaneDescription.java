/*
 * Describes a plane by an origin vector, a normal vector and an orientation flag, layered on the
 * surface description's fields, and moves them through BTInputStream and BTOutputStream. Writing
 * emits this class's own fields, closes its section, then hands off to the surface writer with
 * that writer's fingerprint enabled. Reading mirrors this: it reads its own section first, then
 * the base sections, either as fingerprinted sections in whatever order they arrive or in the
 * fixed surface-then-geometry order. A field holding its default (null vector, flag true) is
 * skipped on write unless in export mode, and an absent field is read back as that same default,
 * so the defaults in the field initializers, the read branches, initNonpolymorphic and the write
 * tests must stay identical. copyData, clone and deepEquals work field by field after delegating
 * to the superclass.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTPlaneDescription;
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
 * Serializable class BTPlaneDescription
 */
public abstract class GBTPlaneDescription extends com.ixbetor.serialize.geometry.BTSurfaceDescription {

    public BTVector3d getOrigin() {
        return origin_;
    }

    @SuppressWarnings("unchecked")
    public BTPlaneDescription setOrigin(final BTVector3d origin) {
        origin_ = origin;
        return (BTPlaneDescription)this;
    }

    public BTVector3d getNormal() {
        return normal_;
    }

    @SuppressWarnings("unchecked")
    public BTPlaneDescription setNormal(final BTVector3d normal) {
        normal_ = normal;
        return (BTPlaneDescription)this;
    }

    public boolean getIsOrientedWithFace() {
        return isOrientedWithFace_;
    }

    @SuppressWarnings("unchecked")
    public BTPlaneDescription setIsOrientedWithFace(boolean isOrientedWithFace) {
        isOrientedWithFace_ = isOrientedWithFace;
        return (BTPlaneDescription)this;
    }

    /**
     * Overridden only to narrow the return type, so that setType can sit in a chain with the
     * plane's own setters.
     */
    @SuppressWarnings("unchecked")
    @Override
    public BTPlaneDescription setType(com.ixbetor.serialize.geometry.gen.GBTSurfaceTypeEnum type) {
        super.setType(type);
        return (BTPlaneDescription)this;
    }

    @Override
    public BTPlaneDescription clone() {
        // The serializing construction mode covers both the construction and the copy, and
        // try-with-resources releases it even if copyData throws.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            BTPlaneDescription other = new BTPlaneDescription();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        super.copyData(other);
        // The cast throws ClassCastException if other is not a GBTPlaneDescription.
        final GBTPlaneDescription otherImpl = (GBTPlaneDescription) other;
        if (otherImpl.origin_ != null) {
            // The vectors are cloned so that the copy and the source never share a BTVector3d
            // instance, and a null source vector stays null.
            origin_ = otherImpl.origin_.clone();
        } else {
            origin_ = null;
        }
        if (otherImpl.normal_ != null) {
            normal_ = otherImpl.normal_.clone();
        } else {
            normal_ = null;
        }
        isOrientedWithFace_ = otherImpl.isOrientedWithFace_;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        // In flexible mode each base section carries a fingerprint, so sections may arrive in
        // either order, and either may be missing.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBTSurfaceDescription = false;
            boolean foundBTGeometryDescription = false;
            while (true) {
                // A fingerprint of 0 ends the list of base sections.
                final int classFingerprint = in.enterClass();
                if (classFingerprint == 0) {
                    break;
                }
                switch (classFingerprint) {
                // 1928 routes to the geometry reader and 1564 to the surface reader; each records
                // that its section was seen.
                case 1928:
                    com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
                    foundBTGeometryDescription = true;
                    break;
                case 1564:
                    com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.readDataNonpolymorphic(in, this);
                    foundBTSurfaceDescription = true;
                    break;
                // An unrecognised section is closed unread, and the loop moves on to the next
                // fingerprint.
                default:
                    in.exitClass();
                    continue;
                }
            }
            // Bases absent from the stream are reset to their defaults, so no values left from
            // before the read survive.
            if (!foundBTSurfaceDescription) {
                com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.initNonpolymorphic(this);
            }
            if (!foundBTGeometryDescription) {
                com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.initNonpolymorphic(this);
            }
        } else {
            // Without fingerprints the base sections must come in exactly this order.
            com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTPlaneDescription thiz) throws IOException {
        // enterField returns false when the field is absent; the name, index and type code must
        // match the ones used in writeDataNonpolymorphic.
        if (in.enterField(ORIGIN, 0, (byte)0x0b)) {
            in.enterObject();
            thiz.origin_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thiz.origin_ = null;
        }
        if (in.enterField(NORMAL, 1, (byte)0x0b)) {
            in.enterObject();
            thiz.normal_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thiz.normal_ = null;
        }
        if (in.enterField(ISORIENTEDWITHFACE, 2, (byte)0x00)) {
            thiz.isOrientedWithFace_ = in.readBoolean();
            in.exitField();
        } else {
            // Defaults to true, which is the value the writer omits.
            thiz.isOrientedWithFace_ = true;
        }
        // Closes this class's section so that the caller's next enterClass sees the following base
        // section.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTPlaneDescription thiz) {
        thiz.origin_ = null;
        thiz.normal_ = null;
        thiz.isOrientedWithFace_ = true;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // With writeFingerprint false, no enterClass(692) is emitted, and the writer adds one
        // extra exitClass after the base sections.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTPlaneDescription thiz, final boolean writeFingerprint) throws IOException {
        if (writeFingerprint) {
            out.enterClass(692);
        }
        // Example: a plane with an origin, a null normal and the flag true writes only the origin
        // field outside export mode.
        if (thiz.origin_ != null || out.isExportMode()) {
            out.enterField(ORIGIN, 0, (byte)0x0b);
            out.enterObject(true);
            out.writePolymorphic(thiz.origin_);
            out.exitObject();
            out.exitField();
        }
        if (thiz.normal_ != null || out.isExportMode()) {
            out.enterField(NORMAL, 1, (byte)0x0b);
            out.enterObject(true);
            out.writePolymorphic(thiz.normal_);
            out.exitObject();
            out.exitField();
        }
        if (thiz.isOrientedWithFace_ != true || out.isExportMode()) {
            out.enterField(ISORIENTEDWITHFACE, 2, (byte)0x00);
            out.writeBoolean(thiz.isOrientedWithFace_);
            out.exitField();
        }
        out.exitClass();

        // The surface section is written with its fingerprint so that a flexible reader's loop can
        // recognise it.
        com.ixbetor.serialize.geometry.gen.GBTSurfaceDescription.writeDataNonpolymorphic(out, thiz, true);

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
        final GBTPlaneDescription otherImpl = (GBTPlaneDescription) other;
        if (this.origin_ == null) {
            if (otherImpl.origin_ != null) {
                return false;
            }
        } else {
            if (!this.origin_.deepEquals(otherImpl.origin_)) {
                return false;
            }
        }
        if (this.normal_ == null) {
            if (otherImpl.normal_ != null) {
                return false;
            }
        } else {
            if (!this.normal_.deepEquals(otherImpl.normal_)) {
                return false;
            }
        }
        if (this.isOrientedWithFace_ != otherImpl.isOrientedWithFace_) {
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
        if (getNormal() != null) {
            getNormal().verifyNoNullsInCollections();
        }
    }

    /**
     * Null origin and normal, and true for the flag, are the defaults shared by reading, writing
     * and initNonpolymorphic.
     */
    private BTVector3d origin_ = null;
    private BTVector3d normal_ = null;
    private boolean isOrientedWithFace_ = true;

    public static final String ORIGIN = "origin";
    public static final String NORMAL = "normal";
    public static final String ISORIENTEDWITHFACE = "isOrientedWithFace";
    /**
     * Maps each field name, including inherited ones, to its export name; here each own name maps
     * to itself, and the map cannot be modified.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * Each index is the fingerprint 692 (0x2b4) times 0x1000 plus the field's position passed to
     * enterField, e.g. 0x2b4000 + 2 for the flag.
     */
    public static final int FIELD_INDEX_ORIGIN = 0x2b4000;
    public static final int FIELD_INDEX_NORMAL = 0x2b4001;
    public static final int FIELD_INDEX_ISORIENTEDWITHFACE = 0x2b4002;

    static {
        Map<String, String> initMap = new HashMap<String, String>();
        initMap.putAll(BTSurfaceDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(NORMAL, NORMAL);
        initMap.put(ISORIENTEDWITHFACE, ISORIENTEDWITHFACE);
        initMap.put(ORIGIN, ORIGIN);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }

    /**
     * Serialization class representing an unknown, experimental, or otherwise
     * unsupported class. When serializing instances of unexpected class 692, this class
     * is used as a substitute.
     */
    public static final class Unknown692 extends BTPlaneDescription
    {
        @SuppressWarnings("unchecked")
        @Override
        public BTPlaneDescription.Unknown692 clone() {
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
                BTPlaneDescription.Unknown692 other = new BTPlaneDescription.Unknown692();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            // Identity only, so two separate unknown instances are unequal even with identical
            // data.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
