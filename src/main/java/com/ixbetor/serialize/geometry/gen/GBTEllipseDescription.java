/*
 * Holds origin, normal and major-axis vectors plus major and minor radii on top of the inherited
 * curve fields, and moves them through the serialize streams. readData takes this class's own
 * section first and then the curve and geometry base sections. writeDataNonpolymorphic writes the
 * five fields, tagged 866 when asked, and then calls the curve writer. A field left out of the
 * stream reads back as null or zero, the same defaults the writer omits outside export mode.
 * copyData, deepEquals and verifyNoNullsInCollections each call the superclass first and then
 * handle the local fields.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTEllipseDescription;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes an elliptical curve.
 */
public abstract class GBTEllipseDescription extends com.ixbetor.serialize.geometry.BTCurveDescription {

    public static final String ORIGIN = "origin";
    public static final String NORMAL = "normal";
    public static final String MAJORAXIS = "majorAxis";
    public static final String MAJORRADIUS = "majorRadius";
    public static final String MINORRADIUS = "minorRadius";
    public static final int FIELD_INDEX_ORIGIN = 0x362000; 
    public static final int FIELD_INDEX_NORMAL = 0x362001; 
    public static final int FIELD_INDEX_MAJORAXIS = 0x362002; 
    public static final int FIELD_INDEX_MAJORRADIUS = 0x362003; 
    public static final int FIELD_INDEX_MINORRADIUS = 0x362004; 
    /**
     * Starts from the inherited curve entries and adds the five local names, each mapped to
     * itself. The map is wrapped unmodifiable, so a put on it throws
     * UnsupportedOperationException.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String>m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.geometry.BTCurveDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(NORMAL, NORMAL);
        m.put(MAJORAXIS, MAJORAXIS);
        m.put(MINORRADIUS, MINORRADIUS);
        m.put(ORIGIN, ORIGIN);
        m.put(MAJORRADIUS, MAJORRADIUS);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private com.ixbetor.serialize.math.BTVector3d origin_ = null;
    /**
     * origin of the ellipse description.
     **/
    public com.ixbetor.serialize.math.BTVector3d getOrigin() {
        return origin_;
    }
    /**
     * origin of the ellipse description.
     **/
    public BTEllipseDescription setOrigin(com.ixbetor.serialize.math.BTVector3d origin) {
        // Keeps the caller's vector by reference, not a copy, so later changes to that vector show
        // here; returns this for chaining.
        this.origin_ = origin;
        return (BTEllipseDescription)this;
    }

    private com.ixbetor.serialize.math.BTVector3d normal_ = null;
    /**
     * normal of the ellipse description.
     **/
    public com.ixbetor.serialize.math.BTVector3d getNormal() {
        return normal_;
    }
    /**
     * normal of the ellipse description.
     **/
    public BTEllipseDescription setNormal(com.ixbetor.serialize.math.BTVector3d normal) {
        this.normal_ = normal;
        return (BTEllipseDescription)this;
    }

    private com.ixbetor.serialize.math.BTVector3d majorAxis_ = null;
    /**
     * major axis of the ellipse description.
     **/
    public com.ixbetor.serialize.math.BTVector3d getMajorAxis() {
        return majorAxis_;
    }
    /**
     * major axis of the ellipse description.
     **/
    public BTEllipseDescription setMajorAxis(com.ixbetor.serialize.math.BTVector3d majorAxis) {
        this.majorAxis_ = majorAxis;
        return (BTEllipseDescription)this;
    }

    /**
     * Zero is the default: a zero radius is left out of non-export output and restored as 0 when
     * the absent field is read.
     */
    private double majorRadius_ = 0;
    /**
     * majorRadius of the ellipse description.
     **/
    public double getMajorRadius() {
        return majorRadius_;
    }
    /**
     * majorRadius of the ellipse description.
     **/
    public BTEllipseDescription setMajorRadius(double majorRadius) {
        this.majorRadius_ = majorRadius;
        return (BTEllipseDescription)this;
    }

    private double minorRadius_ = 0;
    /**
     * minorRadius of the ellipse description.
     **/
    public double getMinorRadius() {
        return minorRadius_;
    }
    /**
     * minorRadius of the ellipse description.
     **/
    public BTEllipseDescription setMinorRadius(double minorRadius) {
        this.minorRadius_ = minorRadius;
        return (BTEllipseDescription)this;
    }

    @Override
    public BTEllipseDescription setType(com.ixbetor.serialize.geometry.gen.GBTCurveTypeEnum type) {
        super.setType(type);
        return (BTEllipseDescription)this;
    }

    /**
     * Builds a new BTEllipseDescription and fills it through copyData while the serializing
     * construction mode is open; try-with-resources closes the mode even if copyData throws.
     */
    @Override
    public BTEllipseDescription clone() {
        BTEllipseDescription copy;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            copy = new BTEllipseDescription();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Curve fields are copied first; the cast below throws ClassCastException when
        // otherMessage is not a GBTEllipseDescription.
        super.copyData(otherMessage);

        GBTEllipseDescription other = (GBTEllipseDescription)otherMessage;

        // Vectors are cloned so the copy shares none with the source; a null source clears this
        // field instead of keeping its old value.
        if (other.origin_ != null) {
            this.origin_ = other.origin_.clone();
        }
        else {
            this.origin_ = null;
        }

        if (other.normal_ != null) {
            this.normal_ = other.normal_.clone();
        }
        else {
            this.normal_ = null;
        }

        if (other.majorAxis_ != null) {
            this.majorAxis_ = other.majorAxis_.clone();
        }
        else {
            this.majorAxis_ = null;
        }

        this.majorRadius_ = other.majorRadius_;

        this.minorRadius_ = other.minorRadius_;
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // This class's section comes first in the stream; readDataNonpolymorphic reads it and
        // closes it with exitClass before any base section is looked at.
        readDataNonpolymorphic(in, this);
        // Base sections are taken in stream order: enterClass returns the next id, zero ends the
        // loop, 1583 and 1928 are read and any other id is closed unread. For example, ids 1583
        // then 0 read the curve fields and leave the geometry section to be reset below.
        if (in.supportsFlexibleBaseClasses()) {
            boolean isCurveRead = false;
            boolean isGeometryRead = false;
            while (true) {
                final int classId = in.enterClass();
                if (classId == 0) {
                    break;
                }
                
                // 1583: GBTCurveDescription, 1928: GBTGeometryDescription
                switch (classId) {
                    case 1583:
                        isCurveRead = true; 
                        com.ixbetor.serialize.geometry.gen.GBTCurveDescription.readDataNonpolymorphic(in, this);
                        break;
                    case 1928:
                        isGeometryRead = true; 
                        com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
                        break;
                    default:
                        in.exitClass();
                        break;
                }
            }
            // A base section the stream never offered is reset through its initNonpolymorphic
            // instead of being read.
            if (!isCurveRead) {
                GBTCurveDescription.initNonpolymorphic(this);
            }
            if (!isGeometryRead) {
                GBTGeometryDescription.initNonpolymorphic(this);
            }
        }
        else {
            // Without flexible base classes the curve section and then the geometry section are
            // read in this fixed order.
            com.ixbetor.serialize.geometry.gen.GBTCurveDescription.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTEllipseDescription message) throws java.io.IOException {
        // Each field is read only when enterField finds it by name and index; otherwise it takes
        // the default, null for vectors and 0 for radii.
        if (in.enterField("origin", 0, (byte)0x0B)) {
            in.enterObject();
            // enterObject and exitObject must pair around each vector read.
            message.origin_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            message.origin_ = null;
        }

        if (in.enterField("normal", 1, (byte)0x0B)) {
            in.enterObject();
            message.normal_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            message.normal_ = null;
        }

        if (in.enterField("majorAxis", 2, (byte)0x0B)) {
            in.enterObject();
            message.majorAxis_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            message.majorAxis_ = null;
        }

        if (in.enterField("majorRadius", 3, (byte)0x05)) {
            message.majorRadius_ = in.readDouble();
            in.exitField();
        }
        else {
            message.majorRadius_ = 0;
        }

        if (in.enterField("minorRadius", 4, (byte)0x05)) {
            message.minorRadius_ = in.readDouble();
            in.exitField();
        }
        else {
            message.minorRadius_ = 0;
        }
        // Closes this class's section; readData depends on this before it looks for base sections.
        in.exitClass();
    }

    /**
     * Sets every local field to the same defaults used for absent fields.
     */
    protected static void initNonpolymorphic(GBTEllipseDescription message) {
        message.origin_ = null;

        message.normal_ = null;

        message.majorAxis_ = null;

        message.majorRadius_ = 0;

        message.minorRadius_ = 0;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTEllipseDescription message, boolean writeClassTag) throws java.io.IOException {
        // A tag is opened only when the caller passes true; writeData passes false.
        if (writeClassTag) {
            out.enterClass(866);
        }
        // Outside export mode a null vector is skipped, and the reader turns the absent field back
        // into null; export mode writes every field, null vectors included.
        if (message.origin_ != null || out.isExportMode()) {
            out.enterField("origin", 0, (byte)0x0B);
            out.enterObject(true);
            out.writePolymorphic(message.origin_);
            out.exitObject();
            out.exitField();
        }

        if (message.normal_ != null || out.isExportMode()) {
            out.enterField("normal", 1, (byte)0x0B);
            out.enterObject(true);
            out.writePolymorphic(message.normal_);
            out.exitObject();
            out.exitField();
        }

        if (message.majorAxis_ != null || out.isExportMode()) {
            out.enterField("majorAxis", 2, (byte)0x0B);
            out.enterObject(true);
            out.writePolymorphic(message.majorAxis_);
            out.exitObject();
            out.exitField();
        }

        // A radius equal to DOUBLE_PLUS_ZERO is skipped outside export mode.
        if (!DOUBLE_PLUS_ZERO.equals(message.majorRadius_) || out.isExportMode()) {
            out.enterField("majorRadius", 3, (byte)0x05);
            out.writeDouble(message.majorRadius_);
            out.exitField();
        }

        if (!DOUBLE_PLUS_ZERO.equals(message.minorRadius_) || out.isExportMode()) {
            out.enterField("minorRadius", 4, (byte)0x05);
            out.writeDouble(message.minorRadius_);
            out.exitField();
        }
        // Closes this class's section; the curve writer is then called with writeClassTag true,
        // and the last exitClass runs only when this call opened no tag of its own.
        out.exitClass();
        GBTCurveDescription.writeDataNonpolymorphic(out, message, true);
        if (!writeClassTag) {
            out.exitClass();
        }
    }

    /**
     * Comparing two messages by field values
     */
    public boolean deepEquals(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Identity first, then the curve fields through super, then each local field; a null
        // vector matches only a null vector.
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTEllipseDescription other = (GBTEllipseDescription)otherMessage;

        if (this.origin_ == null) {
            if (other.origin_ != null) { return false; }
        } else {
            if (!this.origin_.deepEquals(other.origin_)) { return false; }
        }
        if (this.normal_ == null) {
            if (other.normal_ != null) { return false; }
        } else {
            if (!this.normal_.deepEquals(other.normal_)) { return false; }
        }
        if (this.majorAxis_ == null) {
            if (other.majorAxis_ != null) { return false; }
        } else {
            if (!this.majorAxis_.deepEquals(other.majorAxis_)) { return false; }
        }
        // Radii use ==, so 0.0 matches -0.0, while NaN in two distinct messages never matches.
        if (this.majorRadius_ != other.majorRadius_) { return false; }
        if (this.minorRadius_ != other.minorRadius_) { return false; }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();

        if (getOrigin() != null) {
            getOrigin().verifyNoNullsInCollections();
        }
        
        if (getNormal() != null) {
            getNormal().verifyNoNullsInCollections();
        }
        
        if (getMajorAxis() != null) {
            getMajorAxis().verifyNoNullsInCollections();
        }
    }


    // Stands in for subclasses that are not known here.
    public final static class Unknown866 extends BTEllipseDescription {

        /**
         * Copies into a new Unknown866 under the serializing construction mode, so the clone keeps
         * this exact class.
         */
        @Override
        public Unknown866 clone() {
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown866 copy = new Unknown866();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        /**
         * Identity only: two separate Unknown866 objects holding the same data are not equal.
         */
        @Override
        public boolean deepEquals(BTSerializableMessage metaother) {
            return this == metaother;
        }
    }
}
