/*
 * Holds an ellipse curve geometry's minor radius on top of the circle geometry's fields, and
 * copies, compares and serializes it. The overridden circle setters call the base setter and
 * return the concrete ellipse type, so chained calls keep that type. readData reads this class's
 * own section first, then the base-class sections; with flexible base classes those sections
 * arrive tagged by number in any order, and any that is absent is reset through
 * initNonpolymorphic. writeData writes this section, then hands off to the circle writer with
 * isSuperclass true, so sections nest from the most derived class down.
 */
package com.ixbetor.serialize.bsedit.gen;

@java.lang.SuppressWarnings({"all"})
public abstract class GBTCurveGeometryEllipse extends com.ixbetor.serialize.bsedit.BTCurveGeometryCircle {

    public static final String MINORRADIUS = "minorRadius";

    public static final int FIELD_INDEX_MINORRADIUS = 4870144;

    public static final java.util.Map<java.lang.String, java.lang.String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        java.util.Map<java.lang.String, java.lang.String> aMap = new java.util.HashMap<>();
        // The circle's entries are copied before minorRadius is added, so this map is a superset
        // of the parent map, and a key equal to a parent key would replace the parent's value.
        aMap.putAll(com.ixbetor.serialize.bsedit.BTCurveGeometryCircle.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        aMap.put(MINORRADIUS, "minorRadius");
        // Wrapped read-only, so callers get an exception if they try to change the shared map.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(aMap);
    }

    public double getMinorRadius() {
        return minorRadius_;
    }

    // There is no range check, so any double, including negative or NaN, is stored as is. The cast
    // succeeds only when the runtime object is a BTCurveGeometryEllipse or one of its subclasses.
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setMinorRadius(double aMinorRadius) {
        minorRadius_ = aMinorRadius;
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setRadius(double aRadius) {
        super.setRadius(aRadius);
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setXCenter(double aXCenter) {
        super.setXCenter(aXCenter);
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setYCenter(double aYCenter) {
        super.setYCenter(aYCenter);
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setXDir(double aXDir) {
        super.setXDir(aXDir);
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setYDir(double aYDir) {
        super.setYDir(aYDir);
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse setClockwise(boolean aClockwise) {
        super.setClockwise(aClockwise);
        return (com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse) this;
    }

    @java.lang.Override
    public com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse clone() {
        // The serializing construction mode stays open only while the copy is built and filled,
        // and try-with-resources closes it even if copyData throws.
        try (final com.ixbetor.serialize.util.BTConstructionMode mode_ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
            final com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse result = new com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse();
            result.copyData(this);
            return result;
        }
    }

    @java.lang.Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherObject) {
        // Inherited fields are copied first. The cast throws ClassCastException if otherObject is
        // not an ellipse geometry.
        super.copyData(otherObject);
        final com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse other_ = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse) otherObject;
        minorRadius_ = other_.minorRadius_;
    }

    @java.lang.Override
    public void readData(com.ixbetor.serialize.util.BTInputStream inputStream) throws java.io.IOException {
        // Own fields come first, matching the order writeDataNonpolymorphic emits them.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Base class sections may come in any order; unknown ones are skipped, missing ones get defaults
            boolean foundBTCurveGeometryCircle = false;
            boolean foundBTCurveGeometry = false;
            while (true) {
                // A return of 0 ends the list of base sections. 115 marks the circle section and
                // 114 the base curve geometry section.
                final int switchValue_ = inputStream.enterClass();
                if (switchValue_ == 0)
                    break;
                switch(switchValue_) {
                    case 115:
                        foundBTCurveGeometryCircle = true;
                        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.readDataNonpolymorphic(inputStream, this);
                        break;
                    case 114:
                        foundBTCurveGeometry = true;
                        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.readDataNonpolymorphic(inputStream, this);
                        break;
                    default:
                        // Any other section number is skipped by closing it unread.
                        inputStream.exitClass();
                }
            }
            // For example, if the stream holds only section 114, the circle fields are reset to
            // their defaults here while the base geometry fields keep the values just read.
            if (!foundBTCurveGeometryCircle) {
                com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.initNonpolymorphic(this);
            }
            if (!foundBTCurveGeometry) {
                com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, the sections must appear in this fixed order: circle,
            // then base geometry.
            com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.readDataNonpolymorphic(inputStream, this);
            com.ixbetor.serialize.bsedit.gen.GBTCurveGeometry.readDataNonpolymorphic(inputStream, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream inputStream, com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse o) throws java.io.IOException {
        // An absent field sets minorRadius_ to 0 instead of keeping an earlier value. The class
        // section is closed in both branches.
        if (inputStream.enterField(MINORRADIUS, 0, (byte) 5)) {
            o.minorRadius_ = inputStream.readDouble();
            inputStream.exitField();
        } else {
            o.minorRadius_ = 0;
        }
        inputStream.exitClass();
    }

    protected static void initNonpolymorphic(com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse o) {
        o.minorRadius_ = 0;
    }

    @java.lang.Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream outputStream) throws java.io.IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream outputStream, com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse o, boolean isSuperclass) throws java.io.IOException {
        if (isSuperclass) {
            // The section is opened with class number 1189 only when this class is written as a
            // superclass section. At the top level the caller has already opened the section.
            outputStream.enterClass(1189);
        }
        // A value equal to DOUBLE_PLUS_ZERO is left out unless in export mode. The reader turns a
        // missing field back into 0, so the value survives a round trip.
        if ((!DOUBLE_PLUS_ZERO.equals(o.minorRadius_)) || outputStream.isExportMode()) {
            outputStream.enterField(MINORRADIUS, 0, (byte) 5);
            outputStream.writeDouble(o.minorRadius_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // The circle part is written next as a superclass section, so the order matches what
        // readData expects.
        com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryCircle.writeDataNonpolymorphic(outputStream, o, true);
        if (!isSuperclass) {
            // At the top level, this closes the outer class section once all base sections are
            // written.
            outputStream.exitClass();
        }
    }

    @java.lang.Override
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (!super.deepEquals(otherObject))
            return false;
        final com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse other = (com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse) otherObject;
        // Primitive == makes 0.0 and -0.0 equal, and makes NaN unequal to every value, so an
        // object holding NaN equals only itself through the identity check above.
        return minorRadius_ == other.minorRadius_;
    }

    // The 0 default matches what a missing field decodes to.
    private double minorRadius_ = 0;

    // A concrete ellipse marked as an unknown class; it has no fields of its own.
    public static final class Unknown1189 extends com.ixbetor.serialize.bsedit.BTCurveGeometryEllipse {

        @java.lang.Override
        public final boolean isUnknownClass() {
            return true;
        }

        @java.lang.Override
        public com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse.Unknown1189 clone() {
            try (final com.ixbetor.serialize.util.BTConstructionMode mode_ = com.ixbetor.serialize.util.BTConstructionMode.setSerializing()) {
                // The copy is built as Unknown1189, so a clone keeps both the type and its unknown
                // flag.
                final com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse.Unknown1189 result = new com.ixbetor.serialize.bsedit.gen.GBTCurveGeometryEllipse.Unknown1189();
                result.copyData(this);
                return result;
            }
        }

        @java.lang.Override
        public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherObject) {
            // Only the very same instance compares equal, so even a clone of this object is not
            // deepEquals to it.
            return (this == otherObject);
        }
    }
}
