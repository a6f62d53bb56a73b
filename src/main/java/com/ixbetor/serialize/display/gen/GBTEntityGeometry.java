/*
 * Holds two integer fields, a setting index and an error code, and moves them through a tagged
 * binary stream. Writing leaves out any field equal to zero unless the stream is in export mode.
 * Reading sets a missing field back to zero, so an instance that is written and read again
 * compares equal under deepEquals. readData reads this class's own fields and then, when the
 * stream allows flexible base classes, skips every later class section it meets.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTEntityGeometry;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class GBTEntityGeometry extends BTAbstractSerializableMessage {

    /**
     * Equals 35 × 4096 + 0, where 35 is the class index passed to enterClass on write; the next
     * constant adds field position 1.
     */
    public static final int FIELD_INDEX_SETTINGINDEX = 143360;
    public static final int FIELD_INDEX_ERRORCODE = 143361;
    public static final int NO_ERROR_CODE = 0;
    public static final int UNKOWN_ERROR_CODE = -1;
    public static final String SETTINGINDEX = "settingIndex";
    public static final String ERRORCODE = "errorCode";

    /**
     * A map of schema property names to their export names.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        // Starts from the inherited name map so lookups for base fields still resolve, then adds
        // both fields under their own names; the wrapped map throws UnsupportedOperationException
        // on any later put.
        Map<String, String> mapForExport = new HashMap<String, String>();
        mapForExport.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        mapForExport.put(SETTINGINDEX, "settingIndex");
        mapForExport.put(ERRORCODE, "errorCode");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(mapForExport);
    }

    private int settingIndex_ = 0;

    private int errorCode_ = 0;

    /**
     * Copies data into a new instance of this class.
     */
    public BTEntityGeometry clone() {

        // The construction mode stays set while the copy is built and filled, and is closed when
        // the block exits, whether by return or by exception.
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTEntityGeometry ret = new BTEntityGeometry();
            ret.copyData(this);
            return ret;
        }
    }

    public int getSettingIndex() {
        return settingIndex_;
    }

    public BTEntityGeometry setSettingIndex(int arg) {
        settingIndex_ = arg;
        return (BTEntityGeometry) this;
    }

    public int getErrorCode() {
        return errorCode_;
    }

    public BTEntityGeometry setErrorCode(int arg) {
        errorCode_ = arg;
        return (BTEntityGeometry) this;
    }

    public void copyData(BTSerializableMessage baseRhs) {
        // Throws ClassCastException when baseRhs is not a GBTEntityGeometry; only the two integer
        // fields are copied.
        GBTEntityGeometry rhs = (GBTEntityGeometry) baseRhs;
        settingIndex_ = rhs.settingIndex_;
        errorCode_ = rhs.errorCode_;
    }

    // Serialization inner workings begin here

    /**
     * Initialize a BTEntityGeometry as if by readData, but without needing an BTInputStream.
     */
    protected static void initNonpolymorphic(GBTEntityGeometry result) {
        // Assigns the same zeros that readDataNonpolymorphic uses when neither field is in the
        // stream, without reading from a stream.
        result.settingIndex_ = 0;
        result.errorCode_ = 0;
    }

    public void readData(BTInputStream inputStream) throws IOException {
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            // enterClass returns 0 when no class sections remain; no index has its own case here,
            // so each section is closed unread and the loop continues.
            for (int fbIndex; (fbIndex = inputStream.enterClass()) != 0; ) {
                switch (fbIndex) {
                    default:
                        // We found a subclass who's type we do not know (perhaps a new implementation?).
                        // Skip over this class.
                        inputStream.exitClass();
                }
            }
        }
    }

    /**
     * A version of readData that can be used to read concrete instances of G classes when doing type tag inheritance.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTEntityGeometry obj) throws IOException {
        // Position 0 and type code 2 must match writeDataNonpolymorphic; a missing field, such as
        // a zero written outside export mode, falls back to 0.
        if (inputStream.enterField(SETTINGINDEX, 0, (byte) 2)) {
            obj.settingIndex_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            obj.settingIndex_ = 0;
        }
        if (inputStream.enterField(ERRORCODE, 1, (byte) 2)) {
            obj.errorCode_ = inputStream.readInt32();
            inputStream.exitField();
        } else {
            obj.errorCode_ = 0;
        }
        inputStream.exitClass();
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * A version of writeData that can be used to write concrete instances of G classes when doing type tag inheritance.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTEntityGeometry obj, boolean asConstI) throws IOException {
        // With asConstI true, class 35 is opened here and the first exitClass closes it; with it
        // false, nothing is opened here and exitClass is called twice.
        if (asConstI) {
            outputStream.enterClass(35);
        }
        // Example: with settingIndex_ 0 and errorCode_ 5 outside export mode, only the errorCode
        // field is written, and reading it back sets settingIndex_ to 0 again.
        if (obj.settingIndex_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(SETTINGINDEX, 0, (byte) 2);
            outputStream.writeInt32(obj.settingIndex_);
            outputStream.exitField();
        }
        if (obj.errorCode_ != 0 || outputStream.isExportMode()) {
            outputStream.enterField(ERRORCODE, 1, (byte) 2);
            outputStream.writeInt32(obj.errorCode_);
            outputStream.exitField();
        }
        outputStream.exitClass();
        if (!asConstI) {
            outputStream.exitClass();
        }
    }

    public boolean deepEquals(BTSerializableMessage message) {
        if (this == message) {
            return true;
        }
        if (!super.deepEquals(message)) {
            return false;
        }
        // Reached only after the base comparison passes; the cast throws ClassCastException if
        // message is of another type.
        GBTEntityGeometry rhs = (GBTEntityGeometry) message;
        if (!(settingIndex_ == rhs.settingIndex_)) {
            return false;
        }
        if (!(errorCode_ == rhs.errorCode_)) {
            return false;
        }
        return true;
    }

    /**
     * A class used in serialization to denote a class with an unknown class field index.
     */
    public final static class Unknown35 extends BTEntityGeometry {

        /**
         * Returns an Unknown35 rather than a plain BTEntityGeometry, filled by copyData under the
         * same construction mode.
         */
        public Unknown35 clone() {

            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown35 ret = new Unknown35();
                ret.copyData(this);
                return ret;
            }
        }

        @Override
        public boolean isUnknownClass() {
            return true;
        }

        @Override
        public boolean deepEquals(BTSerializableMessage message) {

            // Two unknown instances are equal only when they are the same object, even when their
            // field values match.
            return (this == message);
        }
    }
}
