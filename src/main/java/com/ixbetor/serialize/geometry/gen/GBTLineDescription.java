/*
 * Holds a point and a direction vector on top of the inherited curve fields, and reads and writes
 * them through the serialize streams. readData takes this class's section, then the curve and
 * geometry base sections, resetting any base section the stream lacks. writeDataNonpolymorphic
 * writes the two vectors, tagged 1559 when asked, and then calls the curve writer. A vector left
 * out of the stream reads back as null, the same default the writer omits outside export mode.
 */
package com.ixbetor.serialize.geometry.gen;

import com.ixbetor.serialize.geometry.BTLineDescription;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTLineDescription extends com.ixbetor.serialize.geometry.BTCurveDescription {

    public static final String ORIGIN = "origin";
    public static final String DIRECTION = "direction";
    public static final int FIELD_INDEX_ORIGIN = 0x617000; 
    public static final int FIELD_INDEX_DIRECTION = 0x617001; 
    /**
     * Inherited curve entries plus origin and direction, each mapped to itself, wrapped
     * unmodifiable.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        Map<String, String> m = new HashMap<String, String>();
        m.putAll(com.ixbetor.serialize.geometry.BTCurveDescription.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        m.put(ORIGIN, ORIGIN);
        m.put(DIRECTION, DIRECTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(m);
    }

    private com.ixbetor.serialize.math.BTVector3d origin_ = null;
    /**
     * Point on the line.
     **/
    public com.ixbetor.serialize.math.BTVector3d getOrigin() {
        return origin_;
    }
    /**
     * Point on the line.
     **/
    public BTLineDescription setOrigin(com.ixbetor.serialize.math.BTVector3d origin) {
        // Keeps the caller's vector by reference and returns this, cast to BTLineDescription, for
        // chaining.
        this.origin_ = origin;
        return (BTLineDescription)this;
    }

    private com.ixbetor.serialize.math.BTVector3d direction_ = null;
    /**
     * Direction of the line.
     **/
    public com.ixbetor.serialize.math.BTVector3d getDirection() {
        return direction_;
    }
    /**
     * Direction of the line.
     **/
    public BTLineDescription setDirection(com.ixbetor.serialize.math.BTVector3d direction) {
        this.direction_ = direction;
        return (BTLineDescription)this;
    }

    @Override
    public BTLineDescription setType(com.ixbetor.serialize.geometry.gen.GBTCurveTypeEnum type) {
        super.setType(type);
        return (BTLineDescription)this;
    }

    /**
     * A new BTLineDescription is filled by copyData while the serializing construction mode is
     * open; try-with-resources closes the mode even on failure.
     */
    @Override
    public BTLineDescription clone() {
        BTLineDescription copy;
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            copy = new BTLineDescription();
            copy.copyData(this);
        }
        return copy;
    }

    @Override
    public void copyData(com.ixbetor.serialize.util.BTSerializableMessage otherMessage) {
        // Curve fields first; each vector is cloned, and a null source clears the field rather
        // than keeping an old value.
        super.copyData(otherMessage);

        GBTLineDescription other = (GBTLineDescription)otherMessage;

        if (other.origin_ != null) {
            this.origin_ = other.origin_.clone();
        }
        else {
            this.origin_ = null;
        }

        if (other.direction_ != null) {
            this.direction_ = other.direction_.clone();
        }
        else {
            this.direction_ = null;
        }
    }

    @Override
    public void readData(com.ixbetor.serialize.util.BTInputStream in) throws java.io.IOException {
        // Own section first; readDataNonpolymorphic closes it with exitClass.
        readDataNonpolymorphic(in, this);
        // Base sections come in stream order: zero ends the loop, 1583 and 1928 are read, and any
        // other id is closed unread. For example, ids 1928, 1583, 0 read geometry then curve and
        // reset nothing.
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
            // A base section never offered is reset with its initNonpolymorphic.
            if (!isCurveRead) {
                GBTCurveDescription.initNonpolymorphic(this);
            }
            if (!isGeometryRead) {
                GBTGeometryDescription.initNonpolymorphic(this);
            }
        }
        else {
            // Fixed order when flexible base classes are unsupported: curve, then geometry.
            com.ixbetor.serialize.geometry.gen.GBTCurveDescription.readDataNonpolymorphic(in, this);
            com.ixbetor.serialize.geometry.gen.GBTGeometryDescription.readDataNonpolymorphic(in, this);
        }
    }

    protected static void readDataNonpolymorphic(com.ixbetor.serialize.util.BTInputStream in, GBTLineDescription message) throws java.io.IOException {
        // Present fields are read inside an object frame; absent ones become null.
        if (in.enterField("origin", 0, (byte)0x0B)) {
            in.enterObject();
            message.origin_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            message.origin_ = null;
        }

        if (in.enterField("direction", 1, (byte)0x0B)) {
            in.enterObject();
            message.direction_ = in.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            in.exitObject();
            in.exitField();
        }
        else {
            message.direction_ = null;
        }
        // Closes the line section so readData can move on to base sections.
        in.exitClass();
    }

    /**
     * Same null defaults as absent fields.
     */
    protected static void initNonpolymorphic(GBTLineDescription message) {
        message.origin_ = null;

        message.direction_ = null;
    }

    @Override
    public void writeData(com.ixbetor.serialize.util.BTOutputStream out) throws java.io.IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(com.ixbetor.serialize.util.BTOutputStream out, GBTLineDescription message, boolean writeClassTag) throws java.io.IOException {
        // Tag 1559 is opened only when a caller passes true; the closing exitClass after the curve
        // section runs only when it did not.
        if (writeClassTag) {
            out.enterClass(1559);
        }
        // Null vectors are skipped outside export mode; export mode writes both, null included.
        if (message.origin_ != null || out.isExportMode()) {
            out.enterField("origin", 0, (byte)0x0B);
            out.enterObject(true);
            out.writePolymorphic(message.origin_);
            out.exitObject();
            out.exitField();
        }

        if (message.direction_ != null || out.isExportMode()) {
            out.enterField("direction", 1, (byte)0x0B);
            out.enterObject(true);
            out.writePolymorphic(message.direction_);
            out.exitObject();
            out.exitField();
        }
        // Closes the line section before the curve writer adds its tagged section.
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
        // Identity, then curve fields, then each vector: null matches only null, otherwise the
        // vector's deepEquals decides.
        if (this == otherMessage) { return true; }
        if (!super.deepEquals(otherMessage)) { return false; }
        GBTLineDescription other = (GBTLineDescription)otherMessage;

        if (this.origin_ == null) {
            if (other.origin_ != null) { return false; }
        } else {
            if (!this.origin_.deepEquals(other.origin_)) { return false; }
        }
        if (this.direction_ == null) {
            if (other.direction_ != null) { return false; }
        } else {
            if (!this.direction_.deepEquals(other.direction_)) { return false; }
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws com.ixbetor.serialize.util.BTNullInCollectionException {
        super.verifyNoNullsInCollections();

        // Unset vectors are skipped; each set vector checks itself.
        if (getOrigin() != null) {
            getOrigin().verifyNoNullsInCollections();
        }
        
        if (getDirection() != null) {
            getDirection().verifyNoNullsInCollections();
        }
    }


    // Stands in for subclasses that are not known here.
    public final static class Unknown1559 extends BTLineDescription {

        @Override
        public Unknown1559 clone() {
            // Copies into a new Unknown1559 under the serializing construction mode, keeping this
            // exact class.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                Unknown1559 copy = new Unknown1559();
                copy.copyData(this);
                return copy;
            }
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage metaother) {
            // Identity only: two separate Unknown1559 objects with the same data are not equal.
            return this == metaother;
        }
    }
}
