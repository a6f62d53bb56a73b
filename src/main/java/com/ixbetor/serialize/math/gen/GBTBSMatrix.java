/*
 * Holds twelve doubles, m00 through m23, as a serializable message that can be cloned, copied,
 * compared and streamed. Each setter returns the object cast to the concrete BTBSMatrix subclass
 * so calls can be chained. readData restores every field from the stream and uses 0.0 for any
 * field the stream lacks, then skips any leftover class sections. writeDataNonpolymorphic leaves
 * out fields equal to DOUBLE_PLUS_ZERO unless the stream is in export mode, so on reading an
 * absent field and a zero field give the same result. deepEquals compares each value with the
 * primitive != operator.
 */
package com.ixbetor.serialize.math.gen;

import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for a 3x4 matrix with doubles.
 */
public abstract class GBTBSMatrix extends BTAbstractSerializableMessage {

    /**
     * These are the names passed to enterField on read and write, and the keys of the export-name
     * map. Their declaration order is not the stream order; the read and write methods fix that
     * order themselves.
     */
    public static final String M03 = "m03";
    public static final String M20 = "m20";
    public static final String M00 = "m00";
    public static final String M11 = "m11";
    public static final String M22 = "m22";
    public static final String M10 = "m10";
    public static final String M21 = "m21";
    public static final String M02 = "m02";
    public static final String M13 = "m13";
    public static final String M01 = "m01";
    public static final String M12 = "m12";
    public static final String M23 = "m23";

    /**
     * The indices run consecutively from 1581056 in row-major order, so element mRC sits at offset
     * 4*R + C; for example, M12 is 1581056 + 6. The read and write methods pass the plain offsets
     * 0 to 11 to the stream instead of these values.
     */
    public static final int FIELD_INDEX_M00 = 1581056;
    public static final int FIELD_INDEX_M01 = 1581057;
    public static final int FIELD_INDEX_M02 = 1581058;
    public static final int FIELD_INDEX_M03 = 1581059;
    public static final int FIELD_INDEX_M10 = 1581060;
    public static final int FIELD_INDEX_M11 = 1581061;
    public static final int FIELD_INDEX_M12 = 1581062;
    public static final int FIELD_INDEX_M13 = 1581063;
    public static final int FIELD_INDEX_M20 = 1581064;
    public static final int FIELD_INDEX_M21 = 1581065;
    public static final int FIELD_INDEX_M22 = 1581066;
    public static final int FIELD_INDEX_M23 = 1581067;

    /**
     * Mapping of the field names in this class to the field names used in the exported data.
     */
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The base class entries are copied in first, so any later put with the same key replaces
        // the base entry.
        Map<String, String> tmp = new HashMap<String, String>();
        tmp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tmp.put(M03, M03);
        tmp.put(M20, M20);
        tmp.put(M00, M00);
        tmp.put(M11, M11);
        tmp.put(M22, M22);
        tmp.put(M10, M10);
        tmp.put(M21, M21);
        tmp.put(M02, M02);
        tmp.put(M13, M13);
        tmp.put(M01, M01);
        tmp.put(M12, M12);
        tmp.put(M23, M23);
        // Only the unmodifiable view is published, and tmp goes out of scope here, so nothing can
        // change the map after class initialization.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tmp);
    }

    /**
     * Every element starts at 0.0. This is the same value readDataNonpolymorphic assigns to an
     * absent field, and the same value the writer skips outside export mode.
     */
    private double m00_ = 0.0;

    private double m01_ = 0.0;

    private double m02_ = 0.0;

    private double m03_ = 0.0;

    private double m10_ = 0.0;

    private double m11_ = 0.0;

    private double m12_ = 0.0;

    private double m13_ = 0.0;

    private double m20_ = 0.0;

    private double m21_ = 0.0;

    private double m22_ = 0.0;

    private double m23_ = 0.0;

    // Property accessors

    /**
     * Get the M00
     *
     * @return The current M00
     */
    public double getM00() {
        return m00_;
    }

    /**
     * Set the M00
     *
     * @param m00 the M00 value to set
     */
    public BTBSMatrix setM00(double m00) {
        m00_ = m00;
        // The cast succeeds only when the runtime object is a BTBSMatrix. If another subclass of
        // this class calls the setter, it throws ClassCastException after the field has already
        // been assigned.
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M01
     *
     * @return The current M01
     */
    public double getM01() {
        return m01_;
    }

    /**
     * Set the M01
     *
     * @param m01 the M01 value to set
     */
    public BTBSMatrix setM01(double m01) {
        m01_ = m01;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M02
     *
     * @return The current M02
     */
    public double getM02() {
        return m02_;
    }

    /**
     * Set the M02
     *
     * @param m02 the M02 value to set
     */
    public BTBSMatrix setM02(double m02) {
        m02_ = m02;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M03
     *
     * @return The current M03
     */
    public double getM03() {
        return m03_;
    }

    /**
     * Set the M03
     *
     * @param m03 the M03 value to set
     */
    public BTBSMatrix setM03(double m03) {
        m03_ = m03;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M10
     *
     * @return The current M10
     */
    public double getM10() {
        return m10_;
    }

    /**
     * Set the M10
     *
     * @param m10 the M10 value to set
     */
    public BTBSMatrix setM10(double m10) {
        m10_ = m10;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M11
     *
     * @return The current M11
     */
    public double getM11() {
        return m11_;
    }

    /**
     * Set the M11
     *
     * @param m11 the M11 value to set
     */
    public BTBSMatrix setM11(double m11) {
        m11_ = m11;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M12
     *
     * @return The current M12
     */
    public double getM12() {
        return m12_;
    }

    /**
     * Set the M12
     *
     * @param m12 the M12 value to set
     */
    public BTBSMatrix setM12(double m12) {
        m12_ = m12;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M13
     *
     * @return The current M13
     */
    public double getM13() {
        return m13_;
    }

    /**
     * Set the M13
     *
     * @param m13 the M13 value to set
     */
    public BTBSMatrix setM13(double m13) {
        m13_ = m13;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M20
     *
     * @return The current M20
     */
    public double getM20() {
        return m20_;
    }

    /**
     * Set the M20
     *
     * @param m20 the M20 value to set
     */
    public BTBSMatrix setM20(double m20) {
        m20_ = m20;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M21
     *
     * @return The current M21
     */
    public double getM21() {
        return m21_;
    }

    /**
     * Set the M21
     *
     * @param m21 the M21 value to set
     */
    public BTBSMatrix setM21(double m21) {
        m21_ = m21;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M22
     *
     * @return The current M22
     */
    public double getM22() {
        return m22_;
    }

    /**
     * Set the M22
     *
     * @param m22 the M22 value to set
     */
    public BTBSMatrix setM22(double m22) {
        m22_ = m22;
        return (BTBSMatrix) this;
    }
    
    /**
     * Get the M23
     *
     * @return The current M23
     */
    public double getM23() {
        return m23_;
    }

    /**
     * Set the M23
     *
     * @param m23 the M23 value to set
     */
    public BTBSMatrix setM23(double m23) {
        m23_ = m23;
        return (BTBSMatrix) this;
    }
    

    /**
     * Construction and copying happen inside a try-with-resources block, so the construction mode
     * set by setSerializing is closed even if copyData throws. The result is always a plain
     * BTBSMatrix, whatever the runtime class of this object.
     */
    @SuppressWarnings("resource")
    @Override
    public BTBSMatrix clone() {
        BTBSMatrix result;
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            result = new BTBSMatrix();
            result.copyData(this);
        }
        return result;
    }

    @Override
    public void copyData(BTSerializableMessage fromGeneric) {
        // The cast throws ClassCastException when the source is not a GBTBSMatrix. Only these
        // twelve values are copied, because super.copyData is not called. Since they are
        // primitives, the copy shares no state with the source.
        GBTBSMatrix from = (GBTBSMatrix) fromGeneric;

        m00_ = from.m00_;

        m01_ = from.m01_;

        m02_ = from.m02_;

        m03_ = from.m03_;

        m10_ = from.m10_;

        m11_ = from.m11_;

        m12_ = from.m12_;

        m13_ = from.m13_;

        m20_ = from.m20_;

        m21_ = from.m21_;

        m22_ = from.m22_;

        m23_ = from.m23_;

    }

    // Serialization methods

    @Override
    public void readData(BTInputStream in) throws IOException {
        // readDataNonpolymorphic fills the fields and closes this class's section with exitClass.
        // That must happen before the loop below looks for further sections.
        readDataNonpolymorphic(in, this);
        if(in.supportsFlexibleBaseClasses()) {
            // Skip any remaining class sections
            while(in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }

    protected static void readDataNonpolymorphic(BTInputStream in, GBTBSMatrix toFill) throws IOException {
        // enterField returns true only when the stream holds the named field with index 0 and type
        // code 5. In that case the double is read and the field is exited. Otherwise the field is
        // reset to 0.0, so a reused object never keeps a stale value. For example, a section
        // holding only m11 = 2.5 leaves m11_ at 2.5 and the other eleven fields at 0.0.
        if(in.enterField(M00, 0, (byte) 5)) {
            toFill.m00_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m00_ = 0.0;
        }

        if(in.enterField(M01, 1, (byte) 5)) {
            toFill.m01_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m01_ = 0.0;
        }

        if(in.enterField(M02, 2, (byte) 5)) {
            toFill.m02_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m02_ = 0.0;
        }

        if(in.enterField(M03, 3, (byte) 5)) {
            toFill.m03_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m03_ = 0.0;
        }

        if(in.enterField(M10, 4, (byte) 5)) {
            toFill.m10_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m10_ = 0.0;
        }

        if(in.enterField(M11, 5, (byte) 5)) {
            toFill.m11_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m11_ = 0.0;
        }

        if(in.enterField(M12, 6, (byte) 5)) {
            toFill.m12_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m12_ = 0.0;
        }

        if(in.enterField(M13, 7, (byte) 5)) {
            toFill.m13_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m13_ = 0.0;
        }

        if(in.enterField(M20, 8, (byte) 5)) {
            toFill.m20_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m20_ = 0.0;
        }

        if(in.enterField(M21, 9, (byte) 5)) {
            toFill.m21_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m21_ = 0.0;
        }

        if(in.enterField(M22, 10, (byte) 5)) {
            toFill.m22_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m22_ = 0.0;
        }

        if(in.enterField(M23, 11, (byte) 5)) {
            toFill.m23_ = in.readDouble();
            in.exitField();
        } else {
            toFill.m23_ = 0.0;
        }

        // This closes the class section whether or not any field was present.
        in.exitClass();
    }

    /**
     * Sets all twelve fields to 0.0. This is the same state a new object has and the same state
     * left by reading a section that holds no fields.
     */
    protected static void initNonpolymorphic(GBTBSMatrix toInit) {
        toInit.m00_ = 0.0;
        toInit.m01_ = 0.0;
        toInit.m02_ = 0.0;
        toInit.m03_ = 0.0;
        toInit.m10_ = 0.0;
        toInit.m11_ = 0.0;
        toInit.m12_ = 0.0;
        toInit.m13_ = 0.0;
        toInit.m20_ = 0.0;
        toInit.m21_ = 0.0;
        toInit.m22_ = 0.0;
        toInit.m23_ = 0.0;
    }

    @Override
    public void writeData(BTOutputStream out) throws IOException {
        // Passing false means no class section is opened here, and the helper calls exitClass
        // twice at the end.
        writeDataNonpolymorphic(out, this, false);
    }

    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTBSMatrix toWrite, boolean isWrittenPolymorphically) throws IOException {
        // Only polymorphic writes open their own class section, with the id 386.
        if(isWrittenPolymorphically) {
            out.enterClass(386);
        }
        // A field is written only when it differs from DOUBLE_PLUS_ZERO, or always in export mode.
        // The reader turns a skipped field back into 0.0.
        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m00_) || out.isExportMode()) {
            out.enterField(M00, 0, (byte) 5);
            out.writeDouble(toWrite.m00_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m01_) || out.isExportMode()) {
            out.enterField(M01, 1, (byte) 5);
            out.writeDouble(toWrite.m01_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m02_) || out.isExportMode()) {
            out.enterField(M02, 2, (byte) 5);
            out.writeDouble(toWrite.m02_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m03_) || out.isExportMode()) {
            out.enterField(M03, 3, (byte) 5);
            out.writeDouble(toWrite.m03_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m10_) || out.isExportMode()) {
            out.enterField(M10, 4, (byte) 5);
            out.writeDouble(toWrite.m10_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m11_) || out.isExportMode()) {
            out.enterField(M11, 5, (byte) 5);
            out.writeDouble(toWrite.m11_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m12_) || out.isExportMode()) {
            out.enterField(M12, 6, (byte) 5);
            out.writeDouble(toWrite.m12_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m13_) || out.isExportMode()) {
            out.enterField(M13, 7, (byte) 5);
            out.writeDouble(toWrite.m13_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m20_) || out.isExportMode()) {
            out.enterField(M20, 8, (byte) 5);
            out.writeDouble(toWrite.m20_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m21_) || out.isExportMode()) {
            out.enterField(M21, 9, (byte) 5);
            out.writeDouble(toWrite.m21_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m22_) || out.isExportMode()) {
            out.enterField(M22, 10, (byte) 5);
            out.writeDouble(toWrite.m22_);
            out.exitField();
        }

        if(!DOUBLE_PLUS_ZERO.equals(toWrite.m23_) || out.isExportMode()) {
            out.enterField(M23, 11, (byte) 5);
            out.writeDouble(toWrite.m23_);
            out.exitField();
        }

        // A polymorphic write calls exitClass once, which balances the enterClass above. A
        // non-polymorphic write calls it twice without opening a section in this method.
        out.exitClass();
        if(!isWrittenPolymorphically) {
            out.exitClass();
        }
    }

    @Override
    public boolean deepEquals(BTSerializableMessage anOther) {
        // The identity shortcut runs first, so an object always equals itself, even when it holds
        // NaN.
        if(this == anOther) { return true; }
        // super.deepEquals is checked before the cast below.
        if(!super.deepEquals(anOther)) { return false; }
        GBTBSMatrix castedOther = (GBTBSMatrix) anOther;
        // Because != is used, two different objects that both hold NaN in the same field compare
        // unequal, while -0.0 and 0.0 compare equal.
        if(m00_ != castedOther.m00_) { return false; }
        if(m01_ != castedOther.m01_) { return false; }
        if(m02_ != castedOther.m02_) { return false; }
        if(m03_ != castedOther.m03_) { return false; }
        if(m10_ != castedOther.m10_) { return false; }
        if(m11_ != castedOther.m11_) { return false; }
        if(m12_ != castedOther.m12_) { return false; }
        if(m13_ != castedOther.m13_) { return false; }
        if(m20_ != castedOther.m20_) { return false; }
        if(m21_ != castedOther.m21_) { return false; }
        if(m22_ != castedOther.m22_) { return false; }
        if(m23_ != castedOther.m23_) { return false; }
        return true;
    }


}
