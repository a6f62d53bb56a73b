package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityPoint;
import com.ixbetor.serialize.display.BTTessellatedGeometry;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Point geometry with one float array. Its ancestors are read as class blocks 2576
 * (GBTTessellatedGeometry) and 35 (GBTEntityGeometry).
 */
public abstract class GBTEntityPoint extends BTTessellatedGeometry {

    public static final int FIELD_INDEX_POINT = 118784;
    public static final String POINT = "point";

    /**
     * A map of schema property names to their export names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> mapForExport = new HashMap<String, String>();
        mapForExport.putAll(BTTessellatedGeometry.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapForExport.put(POINT, "point");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapForExport);
    }

    /**
     * Defaults to the shared empty array, never null.
     */
    private float[] point_ = NO_FLOATS;

    /**
     * Copies data into a new instance of this class.
     */
    public BTEntityPoint clone() {

        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTEntityPoint ret = new BTEntityPoint();
            ret.copyData(this);
            return ret;
        }
    }

    public float[] getPoint() {
        return point_;
    }

    public BTEntityPoint setPoint(float[] arg) {
        if (arg == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        point_ = arg;
        return (BTEntityPoint) this;
    }

    /**
     * Narrows the return type so chained calls keep the BTEntityPoint type.
     */
    public BTEntityPoint setSettingIndex(int arg) {
        super.setSettingIndex(arg);
        return (BTEntityPoint) this;
    }

    public BTEntityPoint setErrorCode(int arg) {
        super.setErrorCode(arg);
        return (BTEntityPoint) this;
    }

    public void copyData(BTSerializableMessage baseRhs) {
        // Ancestor fields are copied first, then the point.
        super.copyData(baseRhs);
        GBTEntityPoint rhs = (GBTEntityPoint) baseRhs;
        // Copied so the clone does not share the array with rhs.
        point_ = Arrays.copyOf(rhs.point_, rhs.point_.length);
    }

    // Serialization inner workings begin here

    /**
     * Initialize a BTEntityPoint as if by readData, but without needing an BTInputStream.
     */
    protected static void initNonpolymorphic(GBTEntityPoint result) {
        result.point_ = NO_FLOATS;
    }

    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        // If we are using type-tag inheritance use enterClass to see what class we are reading.
        if (inputStream.supportsFlexibleBaseClasses()) {
            // Records which ancestor blocks appeared. Ancestors that are missing are reset below
            // so no value from an earlier read survives.
            boolean readGBTTessellatedGeometry = false;
            boolean readGBTEntityGeometry = false;

            for (int fbIndex; (fbIndex = inputStream.enterClass()) != 0; ) {
                switch (fbIndex) {
                    // Case labels must match the indices the ancestors pass to enterClass;
                    // GBTEntityGeometry uses 35.
                    case 2576:
                        GBTTessellatedGeometry.readDataNonpolymorphic(inputStream, this);
                        readGBTTessellatedGeometry = true;
                        break;
                    case 35:
                        GBTEntityGeometry.readDataNonpolymorphic(inputStream, this);
                        readGBTEntityGeometry = true;
                        break;
                    default:
                        // We found a subclass we don't know about (perhaps a new implementation?)
                        inputStream.exitClass();
                }
            }

            // Ancestors missing from the stream get their default values.
            if (!readGBTTessellatedGeometry) {
                GBTTessellatedGeometry.initNonpolymorphic(this);
            }
            if (!readGBTEntityGeometry) {
                GBTEntityGeometry.initNonpolymorphic(this);
            }
        } else {
            // Without flexible base classes, both ancestors follow in fixed order.
            GBTTessellatedGeometry.readDataNonpolymorphic(inputStream, this);
            GBTEntityGeometry.readDataNonpolymorphic(inputStream, this);
        }
    }

    /**
     * A version of readData that can be used to read concrete instances of G classes when doing type tag inheritance.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTEntityPoint obj) throws IOException {
        // A missing field reads as the empty array, mirroring the writer leaving out an empty
        // point.
        if (inputStream.enterField(POINT, 0, (byte) 8)) {
            obj.point_ = inputStream.readFloats();
            inputStream.exitField();
        } else {
            obj.point_ = NO_FLOATS;
        }
        inputStream.exitClass();
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * A version of writeData that can be used to write concrete instances of G classes when doing type tag inheritance.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTEntityPoint obj, boolean asConstI) throws IOException {
        if (asConstI) {
            // 29 is this class's block index when it is written as an ancestor of another class.
            outputStream.enterClass(29);
        }
        if ((obj.point_ != null && obj.point_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(POINT, 0, (byte) 8);
            outputStream.writeFloats(obj.point_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        // Own fields come first, then the tessellated ancestor as its own block. The fixed-order
        // read path expects exactly this order.
        GBTTessellatedGeometry.writeDataNonpolymorphic(outputStream, obj, true);
        if (!asConstI) {
            outputStream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) {
            return true;
        }
        // Ancestor fields are compared before the point.
        if (!super.deepEquals(message)) {
            return false;
        }
        GBTEntityPoint rhs = (GBTEntityPoint) message;
        // Compares by content, so equal coordinates in distinct arrays count as equal.
        if (!(Arrays.equals(point_, rhs.point_))) {
            return false;
        }
        return true;
    }


}
