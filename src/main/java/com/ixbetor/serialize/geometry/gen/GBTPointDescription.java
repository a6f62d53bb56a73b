/*
 * Describes a single point as one BTVector3d on top of the geometry description's fields, and
 * moves it through the stream serializer. writeData writes the point field, closes this section,
 * then calls the geometry writer with its fingerprint enabled. readData reads the point section
 * first, then the geometry section, either found by fingerprint in flexible mode or read directly
 * otherwise. A null point is omitted on write unless in export mode, and is restored as null when
 * absent on read. copyData and clone deep-copy the vector; deepEquals compares it after the
 * superclass check.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTGeometryDescription;
import com.ixbetor.serialize.geometry.BTPointDescription;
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
 * Serializable class BTPointDescription
 */
public abstract class GBTPointDescription extends com.ixbetor.serialize.geometry.BTGeometryDescription {

    public BTVector3d getPoint() {
        return point_;
    }

    @SuppressWarnings("unchecked")
    public BTPointDescription setPoint(final BTVector3d point) {
        point_ = point;
        return (BTPointDescription)this;
    }

    @Override
    public BTPointDescription clone() {
        // The serializing construction mode is held only around construction and copying, and is
        // released even if copyData throws.
        try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
            BTPointDescription other = new BTPointDescription();
            other.copyData(this);
            return other;
        }
    }

    @Override
    public void copyData(final BTSerializableMessage other) {
        super.copyData(other);
        final GBTPointDescription otherImpl = (GBTPointDescription) other;
        if (otherImpl.point_ != null) {
            // The copy gets its own clone of the point, or null if the source has none.
            point_ = otherImpl.point_.clone();
        } else {
            point_ = null;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);

        // In flexible mode the geometry section is looked up by fingerprint, and any other section
        // is skipped.
        if (in.supportsFlexibleBaseClasses()) {
            boolean foundBTGeometryDescription = false;
            while (true) {
                final int classFingerprint = in.enterClass();
                // Fingerprint 0 marks the end of the base sections.
                if (classFingerprint == 0) {
                    break;
                }
                switch (classFingerprint) {
                case 1928:
                    com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
                    foundBTGeometryDescription = true;
                    break;
                default:
                    in.exitClass();
                    continue;
                }
            }
            // If no geometry section arrived, its fields are reset to their defaults rather than
            // keeping old values.
            if (!foundBTGeometryDescription) {
                com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.initNonpolymorphic(this);
            }
        } else {
            com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(final BTInputStream in, final GBTPointDescription thiz) throws IOException {
        // Absent field means null; the name, index and type code must match the writer's.
        if (in.enterField(POINT, 0, (byte)0x0b)) {
            in.enterObject();
            thiz.point_ = in.readPolymorphic(BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        } else {
            thiz.point_ = null;
        }
        // Closing this section lets the following enterClass read the base section's fingerprint.
        in.exitClass();
    }

    protected static void initNonpolymorphic(final GBTPointDescription thiz) {
        thiz.point_ = null;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(final BTOutputStream out, final GBTPointDescription thiz, final boolean writeFingerprint) throws IOException {
        if (writeFingerprint) {
            // 1478 is the same number that Unknown1478 stands in for.
            out.enterClass(1478);
        }
        // Outside export mode a null point writes no field at all.
        if (thiz.point_ != null || out.isExportMode()) {
            out.enterField(POINT, 0, (byte)0x0b);
            out.enterObject(true);
            out.writePolymorphic(thiz.point_);
            out.exitObject();
            out.exitField();
        }
        out.exitClass();

        com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.writeDataNonpolymorphic(out, thiz, true);

        // A top-level write, with writeFingerprint false, closes one further class level after the
        // geometry section.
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
        final GBTPointDescription otherImpl = (GBTPointDescription) other;
        if (this.point_ == null) {
            if (otherImpl.point_ != null) {
                return false;
            }
        } else {
            if (!this.point_.deepEquals(otherImpl.point_)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException {
        super.verifyNoNullsInCollections();
        // Only a non-null point is checked.
        if (getPoint() != null) {
            getPoint().verifyNoNullsInCollections();
        }
    }

    private BTVector3d point_ = null;

    public static final String POINT = "point";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    /**
     * 0x5c6000 is the fingerprint 1478 (0x5c6) times 0x1000 plus field position 0.
     */
    public static final int FIELD_INDEX_POINT = 0x5c6000;

    static {
        Map<String, String> initMap = new HashMap<String, String>();
        // Inherited name mappings are copied first, then the point entry is added.
        initMap.putAll(BTGeometryDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        initMap.put(POINT, POINT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(initMap);
    }

    /**
     * Serialization class representing an unknown, experimental, or otherwise
     * unsupported class. When serializing instances of unexpected class 1478, this class
     * is used as a substitute.
     */
    public static final class Unknown1478 extends BTPointDescription
    {
        @SuppressWarnings("unchecked")
        @Override
        public BTPointDescription.Unknown1478 clone() {
            try (BTConstructionMode serializing = BTConstructionMode.setSerializing()) {
                BTPointDescription.Unknown1478 other = new BTPointDescription.Unknown1478();
                other.copyData(this);
                return other;
            }
        }

        @Override
        public boolean deepEquals(final BTSerializableMessage other) {
            // Compares by identity only, so a copy made by clone is not deepEquals to its source.
            return this == other;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
}
