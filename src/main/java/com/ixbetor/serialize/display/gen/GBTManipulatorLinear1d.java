/*
 * Holds the eight fields of a one-dimensional linear manipulator on top of the shared manipulator
 * fields, and moves them to and from a tagged binary stream. Setters chain by casting this to
 * BTManipulatorLinear1d, so an instance must be of that type for a setter to succeed. readData
 * reads this class's section and then the GBTManipulator section, either by scanning class
 * sections or in fixed order. writeDataNonpolymorphic writes the sections in the same order and
 * leaves out values equal to the defaults that initNonpolymorphic and the read path restore.
 * copyData, clone and deepEquals walk the same fields, each deferring to the parent first.
 */
package com.ixbetor.serialize.display.gen;

import com.ixbetor.serialize.display.BTManipulatorLinear1d;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

abstract public class GBTManipulatorLinear1d extends com.ixbetor.serialize.display.BTManipulator
{

    /**
     * Each index is the first value plus the field's positional number passed to enterField, so
     * BASE is +0 and STARTOFFSETVALUE is +7. Keep the two in step when a field is added.
     */
    public static final int FIELD_INDEX_BASE = 1368064;
    public static final int FIELD_INDEX_DIRECTION = 1368065;
    public static final int FIELD_INDEX_SOURCEIDS = 1368066;
    public static final int FIELD_INDEX_MINVALUE = 1368067;
    public static final int FIELD_INDEX_MAXVALUE = 1368068;
    public static final int FIELD_INDEX_BASEOCCURRENCEPATH = 1368069;
    public static final int FIELD_INDEX_USECENTEROFBOUNDSOFSOURCEIDS = 1368070;
    public static final int FIELD_INDEX_STARTOFFSETVALUE = 1368071;
    /**
     * Field names used as stream keys by enterField and as keys of the export map below.
     */
    public static final String BASE = "base";
    public static final String DIRECTION = "direction";
    public static final String SOURCEIDS = "sourceIds";
    public static final String MINVALUE = "minValue";
    public static final String MAXVALUE = "maxValue";
    public static final String BASEOCCURRENCEPATH = "baseOccurrencePath";
    public static final String USECENTEROFBOUNDSOFSOURCEIDS = "useCenterOfBoundsOfSourceIds";
    public static final String STARTOFFSETVALUE = "startOffsetValue";
    public static final Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static {
        // The map starts as a copy of the parent's map, so these eight names, each mapped to
        // itself, join the inherited ones; a key with the same name here would replace the
        // parent's entry. The result is wrapped unmodifiable, so the shared static table cannot be
        // altered through it.
        final HashMap<String, String> tempMap = new HashMap<String, String>();
        tempMap.putAll(com.ixbetor.serialize.display.BTManipulator.FIELD_NAMES_TO_EXPORT_FIELD_NAMES);
        tempMap.put(MINVALUE, MINVALUE);
        tempMap.put(MAXVALUE, MAXVALUE);
        tempMap.put(STARTOFFSETVALUE, STARTOFFSETVALUE);
        tempMap.put(SOURCEIDS, SOURCEIDS);
        tempMap.put(BASEOCCURRENCEPATH, BASEOCCURRENCEPATH);
        tempMap.put(USECENTEROFBOUNDSOFSOURCEIDS, USECENTEROFBOUNDSOFSOURCEIDS);
        tempMap.put(BASE, BASE);
        tempMap.put(DIRECTION, DIRECTION);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = Collections.unmodifiableMap(tempMap);
    }

    /**
     * These defaults match initNonpolymorphic, the absent-field branches of readDataNonpolymorphic
     * and the skip tests in writeDataNonpolymorphic. Change all four together so that a field the
     * writer leaves out still reads back as the same value.
     */
    private com.ixbetor.serialize.math.BTVector3d base_ = null;
    private com.ixbetor.serialize.math.BTVector3d direction_ = null;
    /**
     * Never null: the setter rejects null, and reads assign either a new array or NO_STRINGS.
     * copyData depends on this when it reads the length.
     */
    private String[] sourceIds_ = NO_STRINGS;
    private double minValue_ = 0;
    private double maxValue_ = 0;
    /**
     * Kept non-null for the same reason, because deepEquals calls equals on it directly.
     */
    private String baseOccurrencePath_ = "";
    private boolean useCenterOfBoundsOfSourceIds_ = false;
    private double startOffsetValue_ = 0;

    /**
     * Default Constructor
     */
    public GBTManipulatorLinear1d()
    {
        super();
    }

    /**
     * base
     */
    public com.ixbetor.serialize.math.BTVector3d getBase()
    {
        return base_;
    }

    /**
     * base
     */
    public BTManipulatorLinear1d setBase(com.ixbetor.serialize.math.BTVector3d base)
    {
        this.base_ = base;
        // The cast gives chained calls the concrete type. It throws ClassCastException if this
        // object is not a BTManipulatorLinear1d.
        return (BTManipulatorLinear1d) this;
    }

    /**
     * direction
     */
    public com.ixbetor.serialize.math.BTVector3d getDirection()
    {
        return direction_;
    }

    /**
     * direction
     */
    public BTManipulatorLinear1d setDirection(com.ixbetor.serialize.math.BTVector3d direction)
    {
        this.direction_ = direction;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * sourceIds
     */
    public String[] getSourceIds()
    {
        // Returns the stored array itself, so a caller who changes its elements changes this
        // object.
        return sourceIds_;
    }

    /**
     * sourceIds
     */
    public BTManipulatorLinear1d setSourceIds(String[] sourceIds)
    {
        if (sourceIds == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // Keeps the caller's array without copying it. An empty array is the valid way to have no
        // source ids.
        this.sourceIds_ = sourceIds;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * minValue
     */
    public double getMinValue()
    {
        return minValue_;
    }

    /**
     * minValue
     */
    public BTManipulatorLinear1d setMinValue(double minValue)
    {
        this.minValue_ = minValue;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * maxValue
     */
    public double getMaxValue()
    {
        return maxValue_;
    }

    /**
     * maxValue
     */
    public BTManipulatorLinear1d setMaxValue(double maxValue)
    {
        this.maxValue_ = maxValue;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * baseOccurrencePath
     */
    public String getBaseOccurrencePath()
    {
        return baseOccurrencePath_;
    }

    /**
     * baseOccurrencePath
     */
    public BTManipulatorLinear1d setBaseOccurrencePath(String baseOccurrencePath)
    {
        if (baseOccurrencePath == null) {
             throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        // An empty string, not null, means no path, and it is also the value that
        // writeDataNonpolymorphic leaves out.
        this.baseOccurrencePath_ = baseOccurrencePath;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * useCenterOfBoundsOfSourceIds
     */
    public boolean getUseCenterOfBoundsOfSourceIds()
    {
        return useCenterOfBoundsOfSourceIds_;
    }

    /**
     * useCenterOfBoundsOfSourceIds
     */
    public BTManipulatorLinear1d setUseCenterOfBoundsOfSourceIds(boolean useCenterOfBoundsOfSourceIds)
    {
        this.useCenterOfBoundsOfSourceIds_ = useCenterOfBoundsOfSourceIds;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * startOffsetValue
     */
    public double getStartOffsetValue()
    {
        return startOffsetValue_;
    }

    /**
     * startOffsetValue
     */
    public BTManipulatorLinear1d setStartOffsetValue(double startOffsetValue)
    {
        this.startOffsetValue_ = startOffsetValue;
        return (BTManipulatorLinear1d) this;
    }

    /**
     * manipulatorId
     */
    @Override
    public BTManipulatorLinear1d setManipulatorId(String manipulatorId)
    {
        // Overridden only to narrow the return type so that chains stay typed as
        // BTManipulatorLinear1d; the parent stores the value.
        super.setManipulatorId(manipulatorId);
        return (BTManipulatorLinear1d) this;
    }

    /**
     * value
     */
    @Override
    public BTManipulatorLinear1d setValue(com.ixbetor.serialize.display.BTManipulatorValue value)
    {
        super.setValue(value);
        return (BTManipulatorLinear1d) this;
    }

    /**
     * style
     */
    @Override
    public BTManipulatorLinear1d setStyle(com.ixbetor.serialize.display.gen.GBTManipulatorStyleEnum style)
    {
        super.setStyle(style);
        return (BTManipulatorLinear1d) this;
    }

    /**
     * primaryParameterId
     */
    @Override
    public BTManipulatorLinear1d setPrimaryParameterId(String primaryParameterId)
    {
        super.setPrimaryParameterId(primaryParameterId);
        return (BTManipulatorLinear1d) this;
    }

    /**
     * updateClientGraphicsOnFlip
     */
    @Override
    public BTManipulatorLinear1d setUpdateClientGraphicsOnFlip(boolean updateClientGraphicsOnFlip)
    {
        super.setUpdateClientGraphicsOnFlip(updateClientGraphicsOnFlip);
        return (BTManipulatorLinear1d) this;
    }

    /**
     * displayEditView
     */
    @Override
    public BTManipulatorLinear1d setDisplayEditView(boolean displayEditView)
    {
        super.setDisplayEditView(displayEditView);
        return (BTManipulatorLinear1d) this;
    }

    @Override
    public BTManipulatorLinear1d clone()
    {
        // Serializing construction mode stays open while the new object is built and filled, and
        // try-with-resources closes it even if copyData throws.
        try (
                BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
        ) {
            // Always builds a BTManipulatorLinear1d, whatever the runtime subclass of this object
            // is; Unknown334 overrides clone to keep its own type.
            BTManipulatorLinear1d clone = new BTManipulatorLinear1d();
            clone.copyData(this);
            return clone;
        }
    }

    @Override
    public void copyData(BTSerializableMessage otherMessage)
    {
        super.copyData(otherMessage);
        // Throws ClassCastException if the source is not a GBTManipulatorLinear1d, by which point
        // the parent's fields have already been copied.
        GBTManipulatorLinear1d other = (GBTManipulatorLinear1d) otherMessage;
        if (other.base_ != null) {
            // Each vector goes through its own clone() instead of being shared by reference. A
            // null vector in the source becomes null here.
            this.base_ = other.base_.clone();
        }
        else {
            this.base_ = null;
        }

        if (other.direction_ != null) {
            this.direction_ = other.direction_.clone();
        }
        else {
            this.direction_ = null;
        }

        // Makes a new array of the same length. Sharing the String elements is enough because Java
        // strings are immutable.
        this.sourceIds_ = Arrays.copyOf(other.sourceIds_, other.sourceIds_.length);
        this.minValue_ = other.minValue_;
        this.maxValue_ = other.maxValue_;
        this.baseOccurrencePath_ = other.baseOccurrencePath_;
        this.useCenterOfBoundsOfSourceIds_ = other.useCenterOfBoundsOfSourceIds_;
        this.startOffsetValue_ = other.startOffsetValue_;
    }

    public void readData(BTInputStream inputStream) throws IOException {
        // This class's own section comes first in the stream, ahead of any parent section.
        readDataNonpolymorphic(inputStream, this);

        // With flexible base classes, sections are scanned until enterClass returns 0. Only class
        // 331 is read, and every other id is skipped with exitClass.
        if (inputStream.supportsFlexibleBaseClasses()) {
            int classId;
            boolean optionalBaseClassFound = false;
            while ((classId = inputStream.enterClass()) != 0) {
                switch (classId) {
                    case 331:
                        // The cast makes the call resolve to the overload that takes
                        // GBTManipulator, so the parent's fields are read rather than this class's
                        // fields again.
                        readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.display.gen.GBTManipulator) this);
                        optionalBaseClassFound = true;
                        break;
                    default:
                        inputStream.exitClass();
                }
            }
            // Fall back to base class defaults if it was not in the stream
            if (!optionalBaseClassFound) {
                com.ixbetor.serialize.display.gen.GBTManipulator.initNonpolymorphic((com.ixbetor.serialize.display.gen.GBTManipulator)this);
            }
        } else {
            // Without flexible base classes, the parent section is read next in fixed order, with
            // no class id check.
            com.ixbetor.serialize.display.gen.GBTManipulator.readDataNonpolymorphic(inputStream, (com.ixbetor.serialize.display.gen.GBTManipulator) this);
        }
    }

    /**
     * A field is read only if enterField reports it present under the given name, positional index
     * and type code, which must match those used in writeDataNonpolymorphic. An absent field gets
     * the same default as initNonpolymorphic, so a field the writer omitted reads back unchanged.
     */
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTManipulatorLinear1d outputObject) throws IOException {
        if (inputStream.enterField(BASE, 0, (byte)0x0b))
        {
            // The nested vector is bracketed by enterObject and exitObject inside the field, and
            // the exits mirror the entries in reverse order.
            inputStream.enterObject();
            outputObject.base_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            outputObject.base_ = null;
        }
        if (inputStream.enterField(DIRECTION, 1, (byte)0x0b))
        {
            inputStream.enterObject();
            outputObject.direction_ = inputStream.readPolymorphic(com.ixbetor.serialize.math.BTVector3d.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        }
        else
        {
            outputObject.direction_ = null;
        }
        if (inputStream.enterField(SOURCEIDS, 2, (byte)0x08))
        {
            // enterArray returns the element count, which sizes the array before each string is
            // read in turn. A count of 0 gives a new empty array rather than NO_STRINGS.
            final int listType0 = inputStream.enterArray();
            final String[] result0 = new String[listType0];
            for (int i0 = 0; i0 < listType0; i0++) {
                result0[i0] = inputStream.readString();
            }
            outputObject.sourceIds_ = result0;
            inputStream.exitArray();
            inputStream.exitField();
        }
        else
        {
            outputObject.sourceIds_ = NO_STRINGS;
        }
        if (inputStream.enterField(MINVALUE, 3, (byte)0x05))
        {
            outputObject.minValue_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            outputObject.minValue_ = 0;
        }
        if (inputStream.enterField(MAXVALUE, 4, (byte)0x05))
        {
            outputObject.maxValue_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            outputObject.maxValue_ = 0;
        }
        if (inputStream.enterField(BASEOCCURRENCEPATH, 5, (byte)0x07))
        {
            outputObject.baseOccurrencePath_ = inputStream.readString();
            inputStream.exitField();
        }
        else
        {
            outputObject.baseOccurrencePath_ = "";
        }
        if (inputStream.enterField(USECENTEROFBOUNDSOFSOURCEIDS, 6, (byte)0x00))
        {
            outputObject.useCenterOfBoundsOfSourceIds_ = inputStream.readBoolean();
            inputStream.exitField();
        }
        else
        {
            outputObject.useCenterOfBoundsOfSourceIds_ = false;
        }
        if (inputStream.enterField(STARTOFFSETVALUE, 7, (byte)0x05))
        {
            outputObject.startOffsetValue_ = inputStream.readDouble();
            inputStream.exitField();
        }
        else
        {
            outputObject.startOffsetValue_ = 0;
        }
        // Closes this class's section so that the next enterClass in readData sees the following
        // section.
        inputStream.exitClass();
    }

    /**
     * Uses the same values as the field initializers and the absent-field branches of
     * readDataNonpolymorphic.
     */
    protected static void initNonpolymorphic(GBTManipulatorLinear1d outputObject) {
        outputObject.base_ = null;
        outputObject.direction_ = null;
        outputObject.sourceIds_ = NO_STRINGS;
        outputObject.minValue_ = 0;
        outputObject.maxValue_ = 0;
        outputObject.baseOccurrencePath_ = "";
        outputObject.useCenterOfBoundsOfSourceIds_ = false;
        outputObject.startOffsetValue_ = 0;
    }

    public void writeData(BTOutputStream outputStream) throws IOException {
        // Writes this object as the outermost class, so parentIsSuper is false.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    /**
     * When parentIsSuper is true, this section is opened here under class id 334. When it is
     * false, nothing is entered here, yet exitClass runs twice: once after these fields and once
     * after the parent's section.
     */
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTManipulatorLinear1d outputObject, boolean parentIsSuper) throws IOException {
        if (parentIsSuper) {
            outputStream.enterClass(334);
        }
        // Outside export mode, a field is written only when it differs from its default. Export
        // mode writes every field, passing a null vector straight to writePolymorphic.
        if (outputObject.base_ != null || outputStream.isExportMode()) {
            outputStream.enterField(BASE, 0, (byte) 0x0b);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputObject.base_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if (outputObject.direction_ != null || outputStream.isExportMode()) {
            outputStream.enterField(DIRECTION, 1, (byte) 0x0b);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(outputObject.direction_);
            outputStream.exitObject();
            outputStream.exitField();
        }
        if ((outputObject.sourceIds_ != null && outputObject.sourceIds_.length > 0) || outputStream.isExportMode()) {
            outputStream.enterField(SOURCEIDS, 2, (byte) 0x08);
            // The length goes first so the reader can size its array. For example, two ids write
            // the count 2 and then two strings.
            outputStream.enterArray(outputObject.sourceIds_.length);
            for (int i0 = 0; i0 < outputObject.sourceIds_.length; i0++) {
                outputStream.writeString(outputObject.sourceIds_[i0]);
            }
            outputStream.exitArray();
            outputStream.exitField();
        }
        // The double is boxed and compared with DOUBLE_PLUS_ZERO using equals, and it is written
        // only when that comparison fails.
        if ((DOUBLE_PLUS_ZERO.equals(outputObject.minValue_) == false) || outputStream.isExportMode()) {
            outputStream.enterField(MINVALUE, 3, (byte) 0x05);
            outputStream.writeDouble(outputObject.minValue_);
            outputStream.exitField();
        }
        if ((DOUBLE_PLUS_ZERO.equals(outputObject.maxValue_) == false) || outputStream.isExportMode()) {
            outputStream.enterField(MAXVALUE, 4, (byte) 0x05);
            outputStream.writeDouble(outputObject.maxValue_);
            outputStream.exitField();
        }
        if ((("".equals(outputObject.baseOccurrencePath_) == false)) || outputStream.isExportMode()) {
            outputStream.enterField(BASEOCCURRENCEPATH, 5, (byte) 0x07);
            outputStream.writeString(outputObject.baseOccurrencePath_);
            outputStream.exitField();
        }
        if ((outputObject.useCenterOfBoundsOfSourceIds_ != false) || outputStream.isExportMode()) {
            outputStream.enterField(USECENTEROFBOUNDSOFSOURCEIDS, 6, (byte) 0x00);
            outputStream.writeBoolean(outputObject.useCenterOfBoundsOfSourceIds_);
            outputStream.exitField();
        }
        if ((DOUBLE_PLUS_ZERO.equals(outputObject.startOffsetValue_) == false) || outputStream.isExportMode()) {
            outputStream.enterField(STARTOFFSETVALUE, 7, (byte) 0x05);
            outputStream.writeDouble(outputObject.startOffsetValue_);
            outputStream.exitField();
        }
        // Closes this section before the parent writes its own, which gives the order readData
        // expects: this section first, then the parent's.
        outputStream.exitClass();
        // Passes parentIsSuper as true, the same flag that makes this method open its own class
        // section.
        com.ixbetor.serialize.display.gen.GBTManipulator.writeDataNonpolymorphic(outputStream, outputObject, true);
        if (!parentIsSuper) {
            outputStream.exitClass();
        }
    }

    /**
     * Equal when the parent fields match and every field here matches: vectors by deepEquals, ids
     * element by element with Arrays.equals, numbers and the flag with ==, and the path with
     * equals.
     */
    @Override
    public boolean deepEquals(BTSerializableMessage otherMessage)
    {
        if (this == otherMessage) {
            return true;
        }
        if (!super.deepEquals(otherMessage)) {
            return false;
        }
         GBTManipulatorLinear1d other = (GBTManipulatorLinear1d)otherMessage;
        if (base_ == null) {
            if (other.base_ != null) {
                return false;
            }
        } else if (!base_.deepEquals(other.base_)) {
            return false;
        }
        if (direction_ == null) {
            if (other.direction_ != null) {
                return false;
            }
        } else if (!direction_.deepEquals(other.direction_)) {
            return false;
        }
        if (!Arrays.equals(sourceIds_, other.sourceIds_)) {
            return false;
        }
        // Because the comparison uses ==, NaN never equals itself, so two objects that hold NaN
        // here compare unequal, while 0.0 and -0.0 compare equal.
        if (!(minValue_ == other.minValue_)) {
            return false;
        }
        if (!(maxValue_ == other.maxValue_)) {
            return false;
        }
        if (!baseOccurrencePath_.equals(other.baseOccurrencePath_)) {
            return false;
        }
        if (!(useCenterOfBoundsOfSourceIds_ == other.useCenterOfBoundsOfSourceIds_)) {
            return false;
        }
        if (!(startOffsetValue_ == other.startOffsetValue_)) {
            return false;
        }
        return true;
    }

    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        // Checks the parent's collections first, then recurses into each nested vector that is
        // set.
        super.verifyNoNullsInCollections();
        if (this.getBase() != null) {
            this.getBase().verifyNoNullsInCollections();
        }
        if (this.getDirection() != null) {
            this.getDirection().verifyNoNullsInCollections();
        }
    }

    /**
     * A concrete type flagged by isUnknownClass that adds no fields of its own.
     */
    public final static class Unknown334 extends BTManipulatorLinear1d
    {

        @Override
        public GBTManipulatorLinear1d.Unknown334 clone()
        {
            try (
                    BTConstructionMode constructionMode = BTConstructionMode.setSerializing();
            ) {
                // Builds an Unknown334 so the clone keeps this type instead of becoming a plain
                // BTManipulatorLinear1d.
                GBTManipulatorLinear1d.Unknown334 clone = new GBTManipulatorLinear1d.Unknown334();
                clone.copyData(this);
                return clone;
            }
        }

        @Override
        public boolean deepEquals(BTSerializableMessage otherMessage)
        {
            // Equality is identity only, so two distinct Unknown334 objects are never equal, even
            // when their field values match.
            return this == otherMessage;
        }

        @Override
        public final boolean isUnknownClass() {
            return true;
        }
    }

}
