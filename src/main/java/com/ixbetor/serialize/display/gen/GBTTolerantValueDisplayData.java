/*
 * Holds eight tolerance display values and moves them between memory and
 * BTInputStream/BTOutputStream: a defined flag, a nominal value, upper and lower tolerances, a
 * tolerance type, a precision, a fit class and an angle flag. Fluent setters store the values.
 * readDataNonpolymorphic fills every field from a stream or falls back to its default, and
 * writeDataNonpolymorphic writes only non-default fields unless the stream is in export mode.
 * clone, copyData and deepEquals work on the same eight fields. The same defaults appear in the
 * field initializers, the read fallbacks and initNonpolymorphic, so a changed default must be
 * changed in all three.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTTolerantValueDisplayData;
import com.ixbetor.serialize.util.BTAbstractSerializableMessage;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;

/**
 * Setters return this cast to BTTolerantValueDisplayData, so an instance of any other subclass
 * would make every setter throw ClassCastException.
 */
public abstract class GBTTolerantValueDisplayData extends
        com.ixbetor.serialize.util.BTAbstractSerializableMessage {

    /**
     * These name constants are the keys of FIELD_NAMES_TO_EXPORT_FIELD_NAMES below and match the
     * field names passed to enterField.
     */
    public static final String TOLERANCETYPE =
            "toleranceType";
    public static final String ISANGLE =
            "isAngle";
    public static final String PRECISION =
            "precision";
    public static final String NOMINALVALUE =
            "nominalValue";
    public static final String UPPERTOLERANCE =
            "upperTolerance";
    public static final String ISDEFINED =
            "isDefined";
    public static final String LOWERTOLERANCE =
            "lowerTolerance";
    public static final String FITCLASS =
            "fitClass";
    /**
     * Each index is the class number 3483 (0xd9b) shifted left by 12 bits, plus the field number
     * used in enterField. For example, isDefined is 3483 * 4096 + 0 = 0x00d9b000 and isAngle is
     * 3483 * 4096 + 7 = 0x00d9b007.
     */
    public static final int FIELD_INDEX_TOLERANCETYPE = 0x00d9b002;
    public static final int FIELD_INDEX_ISANGLE = 0x00d9b007;
    public static final int FIELD_INDEX_PRECISION = 0x00d9b005;
    public static final int FIELD_INDEX_NOMINALVALUE = 0x00d9b001;
    public static final int FIELD_INDEX_UPPERTOLERANCE = 0x00d9b003;
    public static final int FIELD_INDEX_ISDEFINED = 0x00d9b000;
    public static final int FIELD_INDEX_LOWERTOLERANCE = 0x00d9b004;
    public static final int FIELD_INDEX_FITCLASS = 0x00d9b006;
    
    /**
     * Outside export mode, writeDataNonpolymorphic skips a field that still holds this default,
     * and readDataNonpolymorphic restores the default when the field is absent.
     */
    private boolean isDefined_ = false;

    private double nominalValue_ = 0.0000000000000000000;

    private com.ixbetor.serialize.hole.gen.GBTToleranceType toleranceType_ =
            com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;

    private double upperTolerance_ = 0.0000000000000000000;

    private double lowerTolerance_ = 0.0000000000000000000;

    private com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision precision_ =
            com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;

    private String fitClass_ = "";

    private boolean isAngle_ = false;
    
    public boolean getIsDefined() {
        return isDefined_;
    }
    
    public BTTolerantValueDisplayData setIsDefined(boolean newValue) {
        isDefined_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public double getNominalValue() {
        return nominalValue_;
    }
    
    public BTTolerantValueDisplayData setNominalValue(double newValue) {
        nominalValue_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public com.ixbetor.serialize.hole.gen.GBTToleranceType getToleranceType() {
        return toleranceType_;
    }
    
    /**
     * Null is rejected so that writeDataNonpolymorphic, which calls ordinal or name on this enum,
     * and deepEquals never meet a null tolerance type.
     */
    public BTTolerantValueDisplayData setToleranceType(com.ixbetor.serialize.hole.gen.GBTToleranceType newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        toleranceType_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public double getUpperTolerance() {
        return upperTolerance_;
    }
    
    public BTTolerantValueDisplayData setUpperTolerance(double newValue) {
        upperTolerance_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public double getLowerTolerance() {
        return lowerTolerance_;
    }
    
    public BTTolerantValueDisplayData setLowerTolerance(double newValue) {
        lowerTolerance_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision getPrecision() {
        return precision_;
    }
    
    /**
     * Null is rejected for the same reason as in setToleranceType, since writeDataNonpolymorphic
     * calls ordinal or name on the precision.
     */
    public BTTolerantValueDisplayData setPrecision(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        precision_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public String getFitClass() {
        return fitClass_;
    }
    
    /**
     * fitClass_ stays non-null because deepEquals calls equals on it and the writer outputs it
     * directly; the empty-string default is omitted outside export mode.
     */
    public BTTolerantValueDisplayData setFitClass(String newValue) {
        if (newValue == null)
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        fitClass_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    public boolean getIsAngle() {
        return isAngle_;
    }
    
    public BTTolerantValueDisplayData setIsAngle(boolean newValue) {
        isAngle_ = newValue;
        return (BTTolerantValueDisplayData) this;
    }
    
    /**
     * Creates a copy of this message.
     */
    @Override
    public BTTolerantValueDisplayData clone() {
        BTTolerantValueDisplayData clone;
        // The construction mode is opened before the new instance is built and closed by
        // try-with-resources once copyData has run, even if copying throws.
        try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
            clone = new BTTolerantValueDisplayData();
            clone.copyData(this);
        }
        return clone;
    }
    
    @Override
    public void copyData(BTSerializableMessage other) {
        // Throws ClassCastException if other is not a GBTTolerantValueDisplayData. Every field is
        // a primitive, an enum constant or an immutable String, so plain assignment gives a full
        // copy.
        GBTTolerantValueDisplayData otherData = (GBTTolerantValueDisplayData) other;
        isDefined_ = otherData.isDefined_;
        nominalValue_ = otherData.nominalValue_;
        toleranceType_ = otherData.toleranceType_;
        upperTolerance_ = otherData.upperTolerance_;
        lowerTolerance_ = otherData.lowerTolerance_;
        precision_ = otherData.precision_;
        fitClass_ = otherData.fitClass_;
        isAngle_ = otherData.isAngle_;
    }
    
    @Override
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // After this class's own fields, any further class blocks in the stream are entered and
        // exited unread until enterClass returns 0, so their data is skipped.
        if (in.supportsFlexibleBaseClasses()) {
            // Skip the data of any further classes in the stream
            while (in.enterClass() != 0) {
                in.exitClass();
            }
        }
    }
    
    protected static void readDataNonpolymorphic(BTInputStream in, GBTTolerantValueDisplayData data) throws IOException {
        // Each field is looked up by name, number and type code: 0 for booleans, 5 for doubles, 3
        // for enums and 7 for strings, as the reads show. A field missing from the stream is reset
        // to its default rather than left alone, so reading into a reused object leaves no stale
        // values.
        if (in.enterField("isDefined", 0, (byte) 0)) {
            data.isDefined_ = in.readBoolean();
            in.exitField();
        } else {
            data.isDefined_ = false;
        }
        if (in.enterField("nominalValue", 1, (byte) 5)) {
            data.nominalValue_ = in.readDouble();
            in.exitField();
        } else {
            data.nominalValue_ = 0.0000000000000000000;
        }
        if (in.enterField("toleranceType", 2, (byte) 3)) {
            // A stored value that matches no known constant is read as UNKNOWN instead of failing.
            data.toleranceType_ = in.readEnum(com.ixbetor.serialize.hole.gen.GBTToleranceType.values(), com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN, false);
            in.exitField();
        } else {
            data.toleranceType_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
        }
        if (in.enterField("upperTolerance", 3, (byte) 5)) {
            data.upperTolerance_ = in.readDouble();
            in.exitField();
        } else {
            data.upperTolerance_ = 0.0000000000000000000;
        }
        if (in.enterField("lowerTolerance", 4, (byte) 5)) {
            data.lowerTolerance_ = in.readDouble();
            in.exitField();
        } else {
            data.lowerTolerance_ = 0.0000000000000000000;
        }
        if (in.enterField("precision", 5, (byte) 3)) {
            data.precision_ = in.readEnum(com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.values(), com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN, false);
            in.exitField();
        } else {
            data.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        }
        if (in.enterField("fitClass", 6, (byte) 7)) {
            data.fitClass_ = in.readString();
            in.exitField();
        } else {
            data.fitClass_ = "";
        }
        if (in.enterField("isAngle", 7, (byte) 0)) {
            data.isAngle_ = in.readBoolean();
            in.exitField();
        } else {
            data.isAngle_ = false;
        }
        // Closes this class's block before readData looks for any further class blocks.
        in.exitClass();
    }
    
    /**
     * <b>WARNING:</b><br>
     * This is for advanced use only!<br>
     * This only initializes the data in this class and does not invoke
     * <i>init</i> on any subclasses.
     */
    protected static void initNonpolymorphic(GBTTolerantValueDisplayData data) {
        // These are the same defaults as the field initializers and the read fallbacks, so an
        // initialized object equals one read from an empty class block.
        data.isDefined_ = false;
        data.nominalValue_ = 0.0000000000000000000;
        data.toleranceType_ = com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE;
        data.upperTolerance_ = 0.0000000000000000000;
        data.lowerTolerance_ = 0.0000000000000000000;
        data.precision_ = com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.DEFAULT;
        data.fitClass_ = "";
        data.isAngle_ = false;
    }
    
    @Override
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }
    
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTTolerantValueDisplayData data, boolean superclass) throws IOException {
        // When this class is written as the superclass part of another message, its block is
        // opened here with class number 3483; the exitClass after the fields closes it.
        if (superclass)
            out.enterClass(3483);
        // Outside export mode, a field equal to its default is left out and the reader restores
        // that default, which keeps the output small. Export mode writes all eight fields.
        if (data.isDefined_ || out.isExportMode()) {
            out.enterField("isDefined", 0, (byte) 0);
            out.writeBoolean(data.isDefined_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(data.nominalValue_) || out.isExportMode()) {
            out.enterField("nominalValue", 1, (byte) 5);
            out.writeDouble(data.nominalValue_);
            out.exitField();
        }
        if (data.toleranceType_ != com.ixbetor.serialize.hole.gen.GBTToleranceType.NONE || out.isExportMode()) {
            out.enterField("toleranceType", 2, (byte) 3);
            // In binary mode the enum is written as its ordinal, with UNKNOWN as -1, so reordering
            // the constants of GBTToleranceType would change what existing binary data means. In
            // export mode it is written as its constant name, for example UNKNOWN as "UNKNOWN".
            if (!out.isExportMode())
                out.writeInt32(data.toleranceType_ == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN ? -1 : data.toleranceType_.ordinal());
            else
                out.writeString(data.toleranceType_ == com.ixbetor.serialize.hole.gen.GBTToleranceType.UNKNOWN ? "UNKNOWN" : data.toleranceType_.name());
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(data.upperTolerance_) || out.isExportMode()) {
            out.enterField("upperTolerance", 3, (byte) 5);
            out.writeDouble(data.upperTolerance_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(data.lowerTolerance_) || out.isExportMode()) {
            out.enterField("lowerTolerance", 4, (byte) 5);
            out.writeDouble(data.lowerTolerance_);
            out.exitField();
        }
        // Unlike toleranceType, precision is not compared with its default, so any non-null
        // precision, including DEFAULT, is also written in binary mode.
        if (data.precision_ != null || out.isExportMode()) {
            out.enterField("precision", 5, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(data.precision_ == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN ? -1 : data.precision_.ordinal());
            else
                out.writeString(data.precision_ == com.ixbetor.serialize.partstudio.gen.GBTTolerancePrecision.UNKNOWN ? "UNKNOWN" : data.precision_.name());
            out.exitField();
        }
        if (!"".equals(data.fitClass_) || out.isExportMode()) {
            out.enterField("fitClass", 6, (byte) 7);
            out.writeString(data.fitClass_);
            out.exitField();
        }
        if (data.isAngle_ || out.isExportMode()) {
            out.enterField("isAngle", 7, (byte) 0);
            out.writeBoolean(data.isAngle_);
            out.exitField();
        }
        
        out.exitClass();
        // With superclass false, a second exitClass follows the one above. With superclass true,
        // only the exitClass paired with the enterClass at the top is made.
        if (!superclass)
            out.exitClass();
    }
    
    @Override
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other)
            return true;
        // The superclass comparison runs before the cast. The doubles are then compared with !=,
        // so a NaN field makes two distinct instances unequal, while 0.0 and -0.0 compare equal.
        if (!super.deepEquals(other))
            return false;
        GBTTolerantValueDisplayData otherData = (GBTTolerantValueDisplayData) other;
        if (isDefined_ != otherData.isDefined_)
            return false;
        if (nominalValue_ != otherData.nominalValue_)
            return false;
        if (toleranceType_ != otherData.toleranceType_)
            return false;
        if (upperTolerance_ != otherData.upperTolerance_)
            return false;
        if (lowerTolerance_ != otherData.lowerTolerance_)
            return false;
        if (precision_ != otherData.precision_)
            return false;
        if (!fitClass_.equals(otherData.fitClass_))
            return false;
        if (isAngle_ != otherData.isAngle_)
            return false;
        return true;
    }
    
    /**
     * Concrete subclass that reports isUnknownClass as true. Its deepEquals holds only for the
     * same instance, so two separate Unknown3483 objects are never equal, even with identical
     * fields.
     */
    public static final class Unknown3483 extends BTTolerantValueDisplayData {
        
        @Override
        public Unknown3483 clone() {
            Unknown3483 clone;
            // Uses the same construction-mode pattern as the outer clone; the inherited copyData
            // copies all eight fields.
            try (BTConstructionMode constructionMode = BTConstructionMode.setSerializing()) {
                clone = new Unknown3483();
                clone.copyData(this);
            }
            return clone;
        }
        
        @Override
        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }
        
        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }
    /**
     * Maps each internal field name to its export name, starting from the base class entries; here
     * each of the eight names maps to itself. The map becomes unmodifiable once the static block
     * finishes.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        java.util.Map<String, String> fieldNamesToExportFieldNames = new java.util.HashMap<String, String>();
        fieldNamesToExportFieldNames.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        fieldNamesToExportFieldNames.put(LOWERTOLERANCE, "lowerTolerance");
        fieldNamesToExportFieldNames.put(ISDEFINED, "isDefined");
        fieldNamesToExportFieldNames.put(UPPERTOLERANCE, "upperTolerance");
        fieldNamesToExportFieldNames.put(PRECISION, "precision");
        fieldNamesToExportFieldNames.put(ISANGLE, "isAngle");
        fieldNamesToExportFieldNames.put(FITCLASS, "fitClass");
        fieldNamesToExportFieldNames.put(NOMINALVALUE, "nominalValue");
        fieldNamesToExportFieldNames.put(TOLERANCETYPE, "toleranceType");
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(fieldNamesToExportFieldNames);
    }
}
