/*
 * Holds one set of hole attributes: kind, depth mode, drill, counterbore, countersink, tap and
 * pipe-tap sizes, and a map of named tolerances. Setters check for null and return the object cast
 * to BTHoleAttributeSpec so calls can be chained. readData and readDataNonpolymorphic rebuild
 * every field from a BTInputStream and give each absent field its default. writeData and
 * writeDataNonpolymorphic emit the fields under the same names, numbers and tag bytes, leaving out
 * default scalars except in export mode. copyData, clone and deepEquals all walk the same field
 * list, so a new field must be added to each of them and to initNonpolymorphic.
 */
package com.ixbetor.serialize.hole.gen;

import com.ixbetor.serialize.hole.BTHoleAttributeSpec;
import com.ixbetor.serialize.hole.BTToleranceInfo;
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
 * <p>Java class for BTHoleAttributeSpec complex type</p>
 */
@SuppressWarnings("unused")
public abstract class GBTHoleAttributeSpec extends BTAbstractSerializableMessage
{
    /**
     * These initial values are the defaults. The else branches of readDataNonpolymorphic,
     * initNonpolymorphic and the skip tests in writeDataNonpolymorphic repeat them, so changing
     * one default means changing all four places; otherwise a skipped field would read back as a
     * different value.
     */
    private GBTHoleType holeType_ = GBTHoleType.SIMPLE;
    private GBTHoleDepthType holeDepthType_ = GBTHoleDepthType.THROUGH;
    private double holeDiameter_ = 0.0;
    private double holeDepth_ = 0.0;
    private double cboreDiameter_ = 0.0;
    private double cboreDepth_ = 0.0;
    private double csinkDiameter_ = 0.0;
    private double csinkAngle_ = 0.0;
    private boolean isTappedHole_ = false;
    private String tapSize_ = "";
    private double tappedDepth_ = 0.0;
    /**
     * This is an int field with deprecated accessors, kept apart from the double
     * tapClearanceReal_. Both are still read, written, copied and compared, as field numbers 11
     * and 15.
     */
    private int tapClearance_ = 0;
    private boolean isTappedThrough_ = false;
    private double majorDiameter_ = 0.0;
    private double threadPitch_ = 0.0;
    private double tapClearanceReal_ = 0.0;
    private String standardComponentSizeDesignation_ = "";
    private String standardDrillSizeDesignation_ = "";
    private boolean partialThrough_ = false;
    private boolean isExternalThread_ = false;
    private double minorDiameter_ = 0.0;
    /**
     * Starts as an empty mutable HashMap. It is replaced, not cleared, by readDataNonpolymorphic,
     * initNonpolymorphic, copyData and setTolerances.
     */
    private Map<String,BTToleranceInfo> tolerances_ = new HashMap<String,BTToleranceInfo>();
    private boolean isTaperedPipeTapHole_ = false;
    private double tappedAngle_ = 0.0;
    private boolean cylinderAlignedWithThreadDirection_ = false;
    private GBTThreadFaceModificationType threadFaceModificationType_ = GBTThreadFaceModificationType.NONE;
    private boolean isClearanceAndTapped_ = false;
    private boolean isStraightPipeTapHole_ = false;

	public GBTHoleType getHoleType() {
        return holeType_;
    }

    /**
     * Every setter follows this shape. Object-typed arguments (enums, strings, the map) are
     * rejected when null, so values set through setters never hold null. The cast to
     * BTHoleAttributeSpec lets a caller chain calls on the concrete type.
     */
    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setHoleType(GBTHoleType value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        holeType_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public GBTHoleDepthType getHoleDepthType() {
        return holeDepthType_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setHoleDepthType(GBTHoleDepthType value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        holeDepthType_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getHoleDiameter() {
        return holeDiameter_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setHoleDiameter(double value) {
        holeDiameter_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getHoleDepth() {
        return holeDepth_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setHoleDepth(double value) {
        holeDepth_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getCboreDiameter() {
        return cboreDiameter_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setCboreDiameter(double value) {
        cboreDiameter_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getCboreDepth() {
        return cboreDepth_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setCboreDepth(double value) {
        cboreDepth_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getCsinkDiameter() {
        return csinkDiameter_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setCsinkDiameter(double value) {
        csinkDiameter_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getCsinkAngle() {
        return csinkAngle_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setCsinkAngle(double value) {
        csinkAngle_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getIsTappedHole() {
        return isTappedHole_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setIsTappedHole(boolean value) {
        isTappedHole_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public String getTapSize() {
        return tapSize_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setTapSize(String value) {
        // A null tap size is refused; an empty string is the "no value" state. Both the write skip
        // test and deepEquals call methods on this string.
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        tapSize_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getTappedDepth() {
        return tappedDepth_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setTappedDepth(double value) {
        tappedDepth_ = value;
        return (BTHoleAttributeSpec) this;
    }

    /**
     * The deprecated marker only warns callers. The value still takes part in serialization,
     * copying and equality.
     */
    @Deprecated
    public int getTapClearance() {
        return tapClearance_;
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    public BTHoleAttributeSpec setTapClearance(int value) {
        tapClearance_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getIsTappedThrough() {
        return isTappedThrough_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setIsTappedThrough(boolean value) {
        isTappedThrough_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getMajorDiameter() {
        return majorDiameter_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setMajorDiameter(double value) {
        majorDiameter_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getThreadPitch() {
        return threadPitch_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setThreadPitch(double value) {
        threadPitch_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getTapClearanceReal() {
        return tapClearanceReal_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setTapClearanceReal(double value) {
        tapClearanceReal_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public String getStandardComponentSizeDesignation() {
        return standardComponentSizeDesignation_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setStandardComponentSizeDesignation(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        standardComponentSizeDesignation_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public String getStandardDrillSizeDesignation() {
        return standardDrillSizeDesignation_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setStandardDrillSizeDesignation(String value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        standardDrillSizeDesignation_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getPartialThrough() {
        return partialThrough_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setPartialThrough(boolean value) {
        partialThrough_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getIsExternalThread() {
        return isExternalThread_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setIsExternalThread(boolean value) {
        isExternalThread_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getMinorDiameter() {
        return minorDiameter_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setMinorDiameter(double value) {
        minorDiameter_ = value;
        return (BTHoleAttributeSpec) this;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller who adds or removes entries changes
     * this object directly.
     */
    public Map<String,BTToleranceInfo> getTolerances() {
        return tolerances_;
    }

    /**
     * Stores the caller's map by reference. Later changes the caller makes to that map show up
     * here, and writeDataNonpolymorphic will serialize them.
     */
    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setTolerances(Map<String,BTToleranceInfo> value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        tolerances_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getIsTaperedPipeTapHole() {
        return isTaperedPipeTapHole_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setIsTaperedPipeTapHole(boolean value) {
        isTaperedPipeTapHole_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public double getTappedAngle() {
        return tappedAngle_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setTappedAngle(double value) {
        tappedAngle_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getCylinderAlignedWithThreadDirection() {
        return cylinderAlignedWithThreadDirection_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setCylinderAlignedWithThreadDirection(boolean value) {
        cylinderAlignedWithThreadDirection_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public GBTThreadFaceModificationType getThreadFaceModificationType() {
        return threadFaceModificationType_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setThreadFaceModificationType(GBTThreadFaceModificationType value) {
        if (value == null) throw new NullPointerException("Cannot have a null list, map, array, string or enum"); 
        threadFaceModificationType_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getIsClearanceAndTapped() {
        return isClearanceAndTapped_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setIsClearanceAndTapped(boolean value) {
        isClearanceAndTapped_ = value;
        return (BTHoleAttributeSpec) this;
    }

    public boolean getIsStraightPipeTapHole() {
        return isStraightPipeTapHole_;
    }

    @SuppressWarnings("unchecked")
    public BTHoleAttributeSpec setIsStraightPipeTapHole(boolean value) {
        isStraightPipeTapHole_ = value;
        return (BTHoleAttributeSpec) this;
    }

    /**
     * Always builds a plain BTHoleAttributeSpec and copies fields into it. A subclass that needs
     * its own type back overrides this method, as Unknown2152 does.
     */
    public BTHoleAttributeSpec clone()
    {
        // try-with-resources closes the construction mode when the block exits, including when
        // copyData throws, so serializing mode lasts only while the copy is built.
        try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
            BTHoleAttributeSpec clonedObject = new BTHoleAttributeSpec();
            clonedObject.copyData(this);
            return clonedObject;
        }
    }

    /**
     * Overwrites every field of this object from other. The cast throws ClassCastException when
     * other is not a GBTHoleAttributeSpec. Strings and enum constants are shared by reference.
     */
    public void copyData(BTSerializableMessage other)
    {
        GBTHoleAttributeSpec srcObj = (GBTHoleAttributeSpec)other;
        holeType_ = srcObj.holeType_;
        holeDepthType_ = srcObj.holeDepthType_;
        holeDiameter_ = srcObj.holeDiameter_;
        holeDepth_ = srcObj.holeDepth_;
        cboreDiameter_ = srcObj.cboreDiameter_;
        cboreDepth_ = srcObj.cboreDepth_;
        csinkDiameter_ = srcObj.csinkDiameter_;
        csinkAngle_ = srcObj.csinkAngle_;
        isTappedHole_ = srcObj.isTappedHole_;
        tapSize_ = srcObj.tapSize_;
        tappedDepth_ = srcObj.tappedDepth_;
        tapClearance_ = srcObj.tapClearance_;
        isTappedThrough_ = srcObj.isTappedThrough_;
        majorDiameter_ = srcObj.majorDiameter_;
        threadPitch_ = srcObj.threadPitch_;
        tapClearanceReal_ = srcObj.tapClearanceReal_;
        standardComponentSizeDesignation_ = srcObj.standardComponentSizeDesignation_;
        standardDrillSizeDesignation_ = srcObj.standardDrillSizeDesignation_;
        partialThrough_ = srcObj.partialThrough_;
        isExternalThread_ = srcObj.isExternalThread_;
        minorDiameter_ = srcObj.minorDiameter_;
        // Unlike every other field, tolerances goes through cloneMap instead of direct assignment,
        // so the copy does not take the source's map reference.
        tolerances_ = cloneMap(srcObj.tolerances_);
        isTaperedPipeTapHole_ = srcObj.isTaperedPipeTapHole_;
        tappedAngle_ = srcObj.tappedAngle_;
        cylinderAlignedWithThreadDirection_ = srcObj.cylinderAlignedWithThreadDirection_;
        threadFaceModificationType_ = srcObj.threadFaceModificationType_;
        isClearanceAndTapped_ = srcObj.isClearanceAndTapped_;
        isStraightPipeTapHole_ = srcObj.isStraightPipeTapHole_;
    }

    /**
     * Reads this type's fields first. It then enters and immediately exits each further class
     * section the stream reports until enterClass returns 0, so those sections are passed over
     * without their fields being read.
     */
    public void readData(BTInputStream in) throws IOException {
        readDataNonpolymorphic(in, this);
        // The skipping loop runs only on streams that report flexible base class support; other
        // streams get just the nonpolymorphic read.
        if (in.supportsFlexibleBaseClasses()) {
            while (in.enterClass() != 0)
                in.exitClass();
        }
    }

    /**
     * Fields are tried in ascending field number, 0 through 27, the same order
     * writeDataNonpolymorphic uses. Each field either reads its value or resets to its default, so
     * reading onto a reused object leaves nothing stale. Example: a stream with only holeDiameter
     * 5.0 gives holeDiameter_ 5.0 and every other field its initial value.
     */
    protected static void readDataNonpolymorphic(BTInputStream in, GBTHoleAttributeSpec obj) throws IOException {
        // enterField is given the field name, its number and a tag byte. Those three must match
        // what the writer passes for the same field. exitField is called only on the branch where
        // enterField returned true.
        if (in.enterField("holeType", 0, (byte) 3)) {
            // readEnum receives UNKNOWN as its fallback constant. The writer turns UNKNOWN into -1
            // or the text "UNKNOWN", so an unknown enum value round-trips as UNKNOWN.
            obj.holeType_ = in.readEnum(GBTHoleType.values(), GBTHoleType.UNKNOWN, false);
            in.exitField();
        } else 
            obj.holeType_ = GBTHoleType.SIMPLE;
        if (in.enterField("holeDepthType", 1, (byte) 3)) {
            obj.holeDepthType_ = in.readEnum(GBTHoleDepthType.values(), GBTHoleDepthType.UNKNOWN, false);
            in.exitField();
        } else 
            obj.holeDepthType_ = GBTHoleDepthType.THROUGH;
        if (in.enterField("holeDiameter", 2, (byte) 5)) {
            obj.holeDiameter_ = in.readDouble();
            in.exitField();
        } else 
            obj.holeDiameter_ = 0.0;
        if (in.enterField("holeDepth", 3, (byte) 5)) {
            obj.holeDepth_ = in.readDouble();
            in.exitField();
        } else 
            obj.holeDepth_ = 0.0;
        if (in.enterField("cboreDiameter", 4, (byte) 5)) {
            obj.cboreDiameter_ = in.readDouble();
            in.exitField();
        } else 
            obj.cboreDiameter_ = 0.0;
        if (in.enterField("cboreDepth", 5, (byte) 5)) {
            obj.cboreDepth_ = in.readDouble();
            in.exitField();
        } else 
            obj.cboreDepth_ = 0.0;
        if (in.enterField("csinkDiameter", 6, (byte) 5)) {
            obj.csinkDiameter_ = in.readDouble();
            in.exitField();
        } else 
            obj.csinkDiameter_ = 0.0;
        if (in.enterField("csinkAngle", 7, (byte) 5)) {
            obj.csinkAngle_ = in.readDouble();
            in.exitField();
        } else 
            obj.csinkAngle_ = 0.0;
        if (in.enterField("isTappedHole", 8, (byte) 0)) {
            obj.isTappedHole_ = in.readBoolean();
            in.exitField();
        } else 
            obj.isTappedHole_ = false;
        if (in.enterField("tapSize", 9, (byte) 7)) {
            obj.tapSize_ = in.readString();
            in.exitField();
        } else 
            obj.tapSize_ = "";
        if (in.enterField("tappedDepth", 10, (byte) 5)) {
            obj.tappedDepth_ = in.readDouble();
            in.exitField();
        } else 
            obj.tappedDepth_ = 0.0;
        if (in.enterField("tapClearance", 11, (byte) 2)) {
            obj.tapClearance_ = in.readInt32();
            in.exitField();
        } else 
            obj.tapClearance_ = 0;
        if (in.enterField("isTappedThrough", 12, (byte) 0)) {
            obj.isTappedThrough_ = in.readBoolean();
            in.exitField();
        } else 
            obj.isTappedThrough_ = false;
        if (in.enterField("majorDiameter", 13, (byte) 5)) {
            obj.majorDiameter_ = in.readDouble();
            in.exitField();
        } else 
            obj.majorDiameter_ = 0.0;
        if (in.enterField("threadPitch", 14, (byte) 5)) {
            obj.threadPitch_ = in.readDouble();
            in.exitField();
        } else 
            obj.threadPitch_ = 0.0;
        if (in.enterField("tapClearanceReal", 15, (byte) 5)) {
            obj.tapClearanceReal_ = in.readDouble();
            in.exitField();
        } else 
            obj.tapClearanceReal_ = 0.0;
        if (in.enterField("standardComponentSizeDesignation", 16, (byte) 7)) {
            obj.standardComponentSizeDesignation_ = in.readString();
            in.exitField();
        } else 
            obj.standardComponentSizeDesignation_ = "";
        if (in.enterField("standardDrillSizeDesignation", 17, (byte) 7)) {
            obj.standardDrillSizeDesignation_ = in.readString();
            in.exitField();
        } else 
            obj.standardDrillSizeDesignation_ = "";
        if (in.enterField("partialThrough", 18, (byte) 0)) {
            obj.partialThrough_ = in.readBoolean();
            in.exitField();
        } else 
            obj.partialThrough_ = false;
        if (in.enterField("isExternalThread", 19, (byte) 0)) {
            obj.isExternalThread_ = in.readBoolean();
            in.exitField();
        } else 
            obj.isExternalThread_ = false;
        if (in.enterField("minorDiameter", 20, (byte) 5)) {
            obj.minorDiameter_ = in.readDouble();
            in.exitField();
        } else 
            obj.minorDiameter_ = 0.0;
        // tolerances is stored as an array of entry objects, each holding a "key" string and then
        // a "value" object. The inner enterField calls use -1 for both number and tag, exactly as
        // the writer does.
        if (in.enterField("tolerances", 21, (byte) 10)) {
            // The length from enterArray sets the loop count. A length of 0 yields an empty map,
            // the same as when the field is absent.
            int arrayLength = in.enterArray();
            Map<String,BTToleranceInfo> map = new HashMap<String,BTToleranceInfo>();
            BTToleranceInfo valueTmp = null;
            for (int i = 0; i < arrayLength; i++) {
                String keyTmp;
                in.enterObject();
                in.enterField("key", -1, (byte) -1);
                keyTmp = in.readString();
                in.exitField();
                in.enterField("value", -1, (byte) -1);
                in.enterObject();
                // The value is read polymorphically and cast to BTToleranceInfo, so a subclass
                // instance written by writePolymorphic comes back as that subclass.
                valueTmp = (BTToleranceInfo) in.readPolymorphic(BTToleranceInfo.class, true);
                in.exitObject();
                in.exitField();
                in.exitObject();
                // HashMap.put replaces an earlier entry with the same key, so when a key is
                // repeated, the last value read wins.
                map.put(keyTmp, valueTmp);
            }
            // The field is replaced only after every entry has been read. If an entry throws
            // partway, tolerances_ keeps its old map instead of a half-filled one.
            obj.tolerances_ = map;
            in.exitArray();
            in.exitField();
        } else 
            obj.tolerances_ = new HashMap<String,BTToleranceInfo>();
        if (in.enterField("isTaperedPipeTapHole", 22, (byte) 0)) {
            obj.isTaperedPipeTapHole_ = in.readBoolean();
            in.exitField();
        } else 
            obj.isTaperedPipeTapHole_ = false;
        if (in.enterField("tappedAngle", 23, (byte) 5)) {
            obj.tappedAngle_ = in.readDouble();
            in.exitField();
        } else 
            obj.tappedAngle_ = 0.0;
        if (in.enterField("cylinderAlignedWithThreadDirection", 24, (byte) 0)) {
            obj.cylinderAlignedWithThreadDirection_ = in.readBoolean();
            in.exitField();
        } else 
            obj.cylinderAlignedWithThreadDirection_ = false;
        if (in.enterField("threadFaceModificationType", 25, (byte) 3)) {
            obj.threadFaceModificationType_ = in.readEnum(GBTThreadFaceModificationType.values(), GBTThreadFaceModificationType.UNKNOWN, false);
            in.exitField();
        } else 
            obj.threadFaceModificationType_ = GBTThreadFaceModificationType.NONE;
        if (in.enterField("isClearanceAndTapped", 26, (byte) 0)) {
            obj.isClearanceAndTapped_ = in.readBoolean();
            in.exitField();
        } else 
            obj.isClearanceAndTapped_ = false;
        if (in.enterField("isStraightPipeTapHole", 27, (byte) 0)) {
            obj.isStraightPipeTapHole_ = in.readBoolean();
            in.exitField();
        } else 
            obj.isStraightPipeTapHole_ = false;
        // Closes this type's class section once all 28 fields have been tried, whether or not each
        // was present.
        in.exitClass();
    }

    /**
     * Puts every field back to the default shared with the field initializers and the read
     * fallbacks. tolerances gets a fresh map, so no other object's map is shared.
     */
    protected static void initNonpolymorphic(GBTHoleAttributeSpec obj) {
        obj.holeType_ = GBTHoleType.SIMPLE;
        obj.holeDepthType_ = GBTHoleDepthType.THROUGH;
        obj.holeDiameter_ = 0.0;
        obj.holeDepth_ = 0.0;
        obj.cboreDiameter_ = 0.0;
        obj.cboreDepth_ = 0.0;
        obj.csinkDiameter_ = 0.0;
        obj.csinkAngle_ = 0.0;
        obj.isTappedHole_ = false;
        obj.tapSize_ = "";
        obj.tappedDepth_ = 0.0;
        obj.tapClearance_ = 0;
        obj.isTappedThrough_ = false;
        obj.majorDiameter_ = 0.0;
        obj.threadPitch_ = 0.0;
        obj.tapClearanceReal_ = 0.0;
        obj.standardComponentSizeDesignation_ = "";
        obj.standardDrillSizeDesignation_ = "";
        obj.partialThrough_ = false;
        obj.isExternalThread_ = false;
        obj.minorDiameter_ = 0.0;
        obj.tolerances_ = new HashMap<String,BTToleranceInfo>();
        obj.isTaperedPipeTapHole_ = false;
        obj.tappedAngle_ = 0.0;
        obj.cylinderAlignedWithThreadDirection_ = false;
        obj.threadFaceModificationType_ = GBTThreadFaceModificationType.NONE;
        obj.isClearanceAndTapped_ = false;
        obj.isStraightPipeTapHole_ = false;
    }

    /**
     * Passes false for writePolyFlag, so no class section is entered here, and
     * writeDataNonpolymorphic calls exitClass twice at its end.
     */
    public void writeData(BTOutputStream out) throws IOException {
        writeDataNonpolymorphic(out, this, false);
    }

    /**
     * Writes the fields in the same order and with the same names, numbers and tags as
     * readDataNonpolymorphic. Outside export mode, doubles, booleans, strings, the int and the map
     * are left out when they equal their defaults, and the reader fills those defaults back in.
     * Export mode writes every field.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream out, GBTHoleAttributeSpec in, boolean writePolyFlag) throws IOException {
        // When writePolyFlag is true, a class section tagged 2152 is opened first. That is the
        // same number the nested Unknown2152 carries in its name.
        if (writePolyFlag) out.enterClass(2152);
        // Enum fields are written whenever they are non-null, even at their defaults SIMPLE,
        // THROUGH or NONE. Unlike the scalar fields, their defaults are not left out.
        if (in.holeType_ != null || out.isExportMode()) {
            out.enterField("holeType", 0, (byte) 3);
            // Binary mode writes the ordinal as an int32, so reordering the enum constants would
            // change what stored data means. Export mode writes the constant's name. UNKNOWN
            // becomes -1 or "UNKNOWN" so it matches the reader's fallback.
            if (!out.isExportMode())
                out.writeInt32(in.holeType_ == GBTHoleType.UNKNOWN? -1 : in.holeType_.ordinal());
            else
                out.writeString(in.holeType_ == GBTHoleType.UNKNOWN? "UNKNOWN" : in.holeType_.name());
            out.exitField();
        }
        if (in.holeDepthType_ != null || out.isExportMode()) {
            out.enterField("holeDepthType", 1, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(in.holeDepthType_ == GBTHoleDepthType.UNKNOWN? -1 : in.holeDepthType_.ordinal());
            else
                out.writeString(in.holeDepthType_ == GBTHoleDepthType.UNKNOWN? "UNKNOWN" : in.holeDepthType_.name());
            out.exitField();
        }
        // Doubles are compared with DOUBLE_PLUS_ZERO. A holeDiameter of 0.0 is left out in binary
        // mode and read back as 0.0 by the else branch, while 5.0 is written.
        if (!DOUBLE_PLUS_ZERO.equals(in.holeDiameter_) || out.isExportMode()) {
            out.enterField("holeDiameter", 2, (byte) 5);
            out.writeDouble(in.holeDiameter_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.holeDepth_) || out.isExportMode()) {
            out.enterField("holeDepth", 3, (byte) 5);
            out.writeDouble(in.holeDepth_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.cboreDiameter_) || out.isExportMode()) {
            out.enterField("cboreDiameter", 4, (byte) 5);
            out.writeDouble(in.cboreDiameter_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.cboreDepth_) || out.isExportMode()) {
            out.enterField("cboreDepth", 5, (byte) 5);
            out.writeDouble(in.cboreDepth_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.csinkDiameter_) || out.isExportMode()) {
            out.enterField("csinkDiameter", 6, (byte) 5);
            out.writeDouble(in.csinkDiameter_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.csinkAngle_) || out.isExportMode()) {
            out.enterField("csinkAngle", 7, (byte) 5);
            out.writeDouble(in.csinkAngle_);
            out.exitField();
        }
        // Booleans are written only when true, or always in export mode. A false value is left out
        // and read back as false.
        if (in.isTappedHole_ || out.isExportMode()) {
            out.enterField("isTappedHole", 8, (byte) 0);
            out.writeBoolean(in.isTappedHole_);
            out.exitField();
        }
        // A string is left out when it is empty, and its read default is also "", so an empty
        // tapSize round-trips unchanged.
        if (!"".equals(in.tapSize_) || out.isExportMode()) {
            out.enterField("tapSize", 9, (byte) 7);
            out.writeString(in.tapSize_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.tappedDepth_) || out.isExportMode()) {
            out.enterField("tappedDepth", 10, (byte) 5);
            out.writeDouble(in.tappedDepth_);
            out.exitField();
        }
        // The deprecated int is left out at 0, matching its read default of 0.
        if (in.tapClearance_ != 0 || out.isExportMode()) {
            out.enterField("tapClearance", 11, (byte) 2);
            out.writeInt32(in.tapClearance_);
            out.exitField();
        }
        if (in.isTappedThrough_ || out.isExportMode()) {
            out.enterField("isTappedThrough", 12, (byte) 0);
            out.writeBoolean(in.isTappedThrough_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.majorDiameter_) || out.isExportMode()) {
            out.enterField("majorDiameter", 13, (byte) 5);
            out.writeDouble(in.majorDiameter_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.threadPitch_) || out.isExportMode()) {
            out.enterField("threadPitch", 14, (byte) 5);
            out.writeDouble(in.threadPitch_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.tapClearanceReal_) || out.isExportMode()) {
            out.enterField("tapClearanceReal", 15, (byte) 5);
            out.writeDouble(in.tapClearanceReal_);
            out.exitField();
        }
        if (!"".equals(in.standardComponentSizeDesignation_) || out.isExportMode()) {
            out.enterField("standardComponentSizeDesignation", 16, (byte) 7);
            out.writeString(in.standardComponentSizeDesignation_);
            out.exitField();
        }
        if (!"".equals(in.standardDrillSizeDesignation_) || out.isExportMode()) {
            out.enterField("standardDrillSizeDesignation", 17, (byte) 7);
            out.writeString(in.standardDrillSizeDesignation_);
            out.exitField();
        }
        if (in.partialThrough_ || out.isExportMode()) {
            out.enterField("partialThrough", 18, (byte) 0);
            out.writeBoolean(in.partialThrough_);
            out.exitField();
        }
        if (in.isExternalThread_ || out.isExportMode()) {
            out.enterField("isExternalThread", 19, (byte) 0);
            out.writeBoolean(in.isExternalThread_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.minorDiameter_) || out.isExportMode()) {
            out.enterField("minorDiameter", 20, (byte) 5);
            out.writeDouble(in.minorDiameter_);
            out.exitField();
        }
        // The map is written only when it is non-null and non-empty, unless in export mode. An
        // empty map is left out, and the reader builds a new empty map for it.
        if ((in.tolerances_ != null && !in.tolerances_.isEmpty()) || out.isExportMode()) {
            out.enterField("tolerances", 21, (byte) 10);
            // The array length written here is the map's size. The reader uses it as its loop
            // count, so it must equal the number of entries that follow.
            out.enterArray(in.tolerances_.size());
            for (Map.Entry<String,BTToleranceInfo> entry : in.tolerances_.entrySet()) {
                out.enterObject(false);
                out.enterField("key", -1, (byte) -1);
                out.writeString(entry.getKey());
                out.exitField();
                out.enterField("value", -1, (byte) -1);
                // The key's object is entered with false and the value's with true, around a
                // polymorphic write. This pairing matches the reader's readPolymorphic call for
                // "value".
                out.enterObject(true);
                out.writePolymorphic(entry.getValue());
                out.exitObject();
                out.exitField();
                out.exitObject();
            }
            out.exitArray();
            out.exitField();
        }
        if (in.isTaperedPipeTapHole_ || out.isExportMode()) {
            out.enterField("isTaperedPipeTapHole", 22, (byte) 0);
            out.writeBoolean(in.isTaperedPipeTapHole_);
            out.exitField();
        }
        if (!DOUBLE_PLUS_ZERO.equals(in.tappedAngle_) || out.isExportMode()) {
            out.enterField("tappedAngle", 23, (byte) 5);
            out.writeDouble(in.tappedAngle_);
            out.exitField();
        }
        if (in.cylinderAlignedWithThreadDirection_ || out.isExportMode()) {
            out.enterField("cylinderAlignedWithThreadDirection", 24, (byte) 0);
            out.writeBoolean(in.cylinderAlignedWithThreadDirection_);
            out.exitField();
        }
        if (in.threadFaceModificationType_ != null || out.isExportMode()) {
            out.enterField("threadFaceModificationType", 25, (byte) 3);
            if (!out.isExportMode())
                out.writeInt32(in.threadFaceModificationType_ == GBTThreadFaceModificationType.UNKNOWN? -1 : in.threadFaceModificationType_.ordinal());
            else
                out.writeString(in.threadFaceModificationType_ == GBTThreadFaceModificationType.UNKNOWN? "UNKNOWN" : in.threadFaceModificationType_.name());
            out.exitField();
        }
        if (in.isClearanceAndTapped_ || out.isExportMode()) {
            out.enterField("isClearanceAndTapped", 26, (byte) 0);
            out.writeBoolean(in.isClearanceAndTapped_);
            out.exitField();
        }
        if (in.isStraightPipeTapHole_ || out.isExportMode()) {
            out.enterField("isStraightPipeTapHole", 27, (byte) 0);
            out.writeBoolean(in.isStraightPipeTapHole_);
            out.exitField();
        }
        // exitClass is called here whether or not writePolyFlag opened a section. When the flag is
        // false it is called once more on the next line.
        out.exitClass();
        if (!writePolyFlag) out.exitClass();
    }

    /**
      * Compares two BTSerializableMessages for equality.
      */

    @Override
    public boolean deepEquals(BTSerializableMessage object) {
        // Identity returns true at once. Otherwise super.deepEquals must pass before the cast, and
        // every field is then compared in declaration order; the first mismatch returns false.
        if (this == object) return true;
        if(!super.deepEquals(object))
            return false; 
        // The cast assumes super.deepEquals has already rejected objects of another type. If it
        // has not, a ClassCastException is thrown here.
        GBTHoleAttributeSpec other = (GBTHoleAttributeSpec) object;
		if (holeType_ != other.holeType_) return false;
        if (holeDepthType_ != other.holeDepthType_) return false;
        // Doubles are compared with != on primitives, so 0.0 and -0.0 count as equal and a NaN
        // field never matches, even when both sides hold NaN.
        if (holeDiameter_ != other.holeDiameter_) return false;
        if (holeDepth_ != other.holeDepth_) return false;
        if (cboreDiameter_ != other.cboreDiameter_) return false;
        if (cboreDepth_ != other.cboreDepth_) return false;
        if (csinkDiameter_ != other.csinkDiameter_) return false;
        if (csinkAngle_ != other.csinkAngle_) return false;
        if (isTappedHole_ != other.isTappedHole_) return false;
        // Strings compare by content. The receiver's string cannot be null when it was set through
        // setters or initializers.
        if (!tapSize_.equals(other.tapSize_)) return false;
        if (tappedDepth_ != other.tappedDepth_) return false;
        if (tapClearance_ != other.tapClearance_) return false;
        if (isTappedThrough_ != other.isTappedThrough_) return false;
        if (majorDiameter_ != other.majorDiameter_) return false;
        if (threadPitch_ != other.threadPitch_) return false;
        if (tapClearanceReal_ != other.tapClearanceReal_) return false;
        if (!standardComponentSizeDesignation_.equals(other.standardComponentSizeDesignation_)) return false;
        if (!standardDrillSizeDesignation_.equals(other.standardDrillSizeDesignation_)) return false;
        if (partialThrough_ != other.partialThrough_) return false;
        if (isExternalThread_ != other.isExternalThread_) return false;
        if (minorDiameter_ != other.minorDiameter_) return false;
        // Equal sizes plus every key of other being present here means both maps hold the same key
        // set. Each pair of values is then compared with deepEquals, not reference equality.
        if (tolerances_.size() != other.tolerances_.size()) return false;
        for (String key : other.tolerances_.keySet()) {
            if (!tolerances_.containsKey(key)) return false;
            // A null value matches only another null value under the same key. This check keeps
            // deepEquals from being called on null.
            if (tolerances_.get(key) == null) {
                if (other.tolerances_.get(key) != null) return false;
            } else if (!tolerances_.get(key).deepEquals(other.tolerances_.get(key))) return false;
        }
        if (isTaperedPipeTapHole_ != other.isTaperedPipeTapHole_) return false;
        if (tappedAngle_ != other.tappedAngle_) return false;
        if (cylinderAlignedWithThreadDirection_ != other.cylinderAlignedWithThreadDirection_) return false;
        if (threadFaceModificationType_ != other.threadFaceModificationType_) return false;
        if (isClearanceAndTapped_ != other.isClearanceAndTapped_) return false;
        if (isStraightPipeTapHole_ != other.isStraightPipeTapHole_) return false;
        return true;
    }


    /**
     * These names are the strings passed to enterField in both the reader and the writer, and they
     * serve as keys of FIELD_NAMES_TO_EXPORT_FIELD_NAMES.
     */
    public static final String HOLETYPE = "holeType";
    public static final String HOLEDEPTHTYPE = "holeDepthType";
    public static final String HOLEDIAMETER = "holeDiameter";
    public static final String HOLEDEPTH = "holeDepth";
    public static final String CBOREDIAMETER = "cboreDiameter";
    public static final String CBOREDEPTH = "cboreDepth";
    public static final String CSINKDIAMETER = "csinkDiameter";
    public static final String CSINKANGLE = "csinkAngle";
    public static final String ISTAPPEDHOLE = "isTappedHole";
    public static final String TAPSIZE = "tapSize";
    public static final String TAPPEDDEPTH = "tappedDepth";
    public static final String TAPCLEARANCE = "tapClearance";
    public static final String ISTAPPEDTHROUGH = "isTappedThrough";
    public static final String MAJORDIAMETER = "majorDiameter";
    public static final String THREADPITCH = "threadPitch";
    public static final String TAPCLEARANCEREAL = "tapClearanceReal";
    public static final String STANDARDCOMPONENTSIZEDESIGNATION = "standardComponentSizeDesignation";
    public static final String STANDARDDRILLSIZEDESIGNATION = "standardDrillSizeDesignation";
    public static final String PARTIALTHROUGH = "partialThrough";
    public static final String ISEXTERNALTHREAD = "isExternalThread";
    public static final String MINORDIAMETER = "minorDiameter";
    public static final String TOLERANCES = "tolerances";
    public static final String ISTAPEREDPIPETAPHOLE = "isTaperedPipeTapHole";
    public static final String TAPPEDANGLE = "tappedAngle";
    public static final String CYLINDERALIGNEDWITHTHREADDIRECTION = "cylinderAlignedWithThreadDirection";
    public static final String THREADFACEMODIFICATIONTYPE = "threadFaceModificationType";
    public static final String ISCLEARANCEANDTAPPED = "isClearanceAndTapped";
    public static final String ISSTRAIGHTPIPETAPHOLE = "isStraightPipeTapHole";

    /**
     * Each index is 8814592 plus the field number used in enterField. For example,
     * FIELD_INDEX_TAPSIZE is 8814592 + 9 = 8814601, and tapSize is field 9.
     */
    public static final int FIELD_INDEX_HOLETYPE = 8814592;
    public static final int FIELD_INDEX_HOLEDEPTHTYPE = 8814593;
    public static final int FIELD_INDEX_HOLEDIAMETER = 8814594;
    public static final int FIELD_INDEX_HOLEDEPTH = 8814595;
    public static final int FIELD_INDEX_CBOREDIAMETER = 8814596;
    public static final int FIELD_INDEX_CBOREDEPTH = 8814597;
    public static final int FIELD_INDEX_CSINKDIAMETER = 8814598;
    public static final int FIELD_INDEX_CSINKANGLE = 8814599;
    public static final int FIELD_INDEX_ISTAPPEDHOLE = 8814600;
    public static final int FIELD_INDEX_TAPSIZE = 8814601;
    public static final int FIELD_INDEX_TAPPEDDEPTH = 8814602;
    public static final int FIELD_INDEX_TAPCLEARANCE = 8814603;
    public static final int FIELD_INDEX_ISTAPPEDTHROUGH = 8814604;
    public static final int FIELD_INDEX_MAJORDIAMETER = 8814605;
    public static final int FIELD_INDEX_THREADPITCH = 8814606;
    public static final int FIELD_INDEX_TAPCLEARANCEREAL = 8814607;
    public static final int FIELD_INDEX_STANDARDCOMPONENTSIZEDESIGNATION = 8814608;
    public static final int FIELD_INDEX_STANDARDDRILLSIZEDESIGNATION = 8814609;
    public static final int FIELD_INDEX_PARTIALTHROUGH = 8814610;
    public static final int FIELD_INDEX_ISEXTERNALTHREAD = 8814611;
    public static final int FIELD_INDEX_MINORDIAMETER = 8814612;
    public static final int FIELD_INDEX_TOLERANCES = 8814613;
    public static final int FIELD_INDEX_ISTAPEREDPIPETAPHOLE = 8814614;
    public static final int FIELD_INDEX_TAPPEDANGLE = 8814615;
    public static final int FIELD_INDEX_CYLINDERALIGNEDWITHTHREADDIRECTION = 8814616;
    public static final int FIELD_INDEX_THREADFACEMODIFICATIONTYPE = 8814617;
    public static final int FIELD_INDEX_ISCLEARANCEANDTAPPED = 8814618;
    public static final int FIELD_INDEX_ISSTRAIGHTPIPETAPHOLE = 8814619;

    /**
     * Maps each field name to its name in export output. It is built once in the static block
     * below and cannot be changed afterwards.
     */
    public static final Map<String,String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;

    static {
        Map<String, String> temp = new HashMap<String, String>();
        // Starts from the base class's entries, so inherited field names are kept. Any base key
        // that matches a name put below is overwritten by this class's entry.
        temp.putAll(BTAbstractSerializableMessage.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        temp.put(HOLETYPE, HOLETYPE);
        temp.put(HOLEDEPTHTYPE, HOLEDEPTHTYPE);
        temp.put(HOLEDIAMETER, HOLEDIAMETER);
        temp.put(HOLEDEPTH, HOLEDEPTH);
        temp.put(CBOREDIAMETER, CBOREDIAMETER);
        temp.put(CBOREDEPTH, CBOREDEPTH);
        temp.put(CSINKDIAMETER, CSINKDIAMETER);
        temp.put(CSINKANGLE, CSINKANGLE);
        temp.put(ISTAPPEDHOLE, ISTAPPEDHOLE);
        temp.put(TAPSIZE, TAPSIZE);
        temp.put(TAPPEDDEPTH, TAPPEDDEPTH);
        temp.put(TAPCLEARANCE, TAPCLEARANCE);
        temp.put(ISTAPPEDTHROUGH, ISTAPPEDTHROUGH);
        temp.put(MAJORDIAMETER, MAJORDIAMETER);
        temp.put(THREADPITCH, THREADPITCH);
        temp.put(TAPCLEARANCEREAL, TAPCLEARANCEREAL);
        temp.put(STANDARDCOMPONENTSIZEDESIGNATION, STANDARDCOMPONENTSIZEDESIGNATION);
        temp.put(STANDARDDRILLSIZEDESIGNATION, STANDARDDRILLSIZEDESIGNATION);
        temp.put(PARTIALTHROUGH, PARTIALTHROUGH);
        temp.put(ISEXTERNALTHREAD, ISEXTERNALTHREAD);
        temp.put(MINORDIAMETER, MINORDIAMETER);
        temp.put(TOLERANCES, TOLERANCES);
        temp.put(ISTAPEREDPIPETAPHOLE, ISTAPEREDPIPETAPHOLE);
        temp.put(TAPPEDANGLE, TAPPEDANGLE);
        temp.put(CYLINDERALIGNEDWITHTHREADDIRECTION, CYLINDERALIGNEDWITHTHREADDIRECTION);
        temp.put(THREADFACEMODIFICATIONTYPE, THREADFACEMODIFICATIONTYPE);
        temp.put(ISCLEARANCEANDTAPPED, ISCLEARANCEANDTAPPED);
        temp.put(ISSTRAIGHTPIPETAPHOLE, ISSTRAIGHTPIPETAPHOLE);
        // Wrapping the map makes it read-only, so any attempt to put into the shared public map
        // throws UnsupportedOperationException.
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(temp);
    }


    /**
     * A BTHoleAttributeSpec subtype that reports itself as an unknown class through
     * isUnknownClass. Its clone keeps the subtype, and its equality is by identity.
     */
    public static final class Unknown2152 extends BTHoleAttributeSpec
    {
        public Unknown2152 clone() {
            // Overrides the inherited clone so the copy stays an Unknown2152 instead of becoming a
            // plain BTHoleAttributeSpec. The copy is built under the same serializing construction
            // mode.
            try (BTConstructionMode m = BTConstructionMode.setSerializing()) {
                Unknown2152 clonedObject = new Unknown2152();
                clonedObject.copyData(this);
                return clonedObject;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage object) {
            // Compares by reference only, so two Unknown2152 objects with identical field values
            // are not equal unless they are the same instance, and a clone is not equal to its
            // source.
            return this == object;
        }

        /**
         * Always returns true. It is final, so no further subclass can change the answer.
         */
        @Override
        public final boolean isUnknownClass() { return true; }
    }
 }
