/*
 * Holds a quantity-valued configuration parameter: a quantity type enum and a range-and-default
 * object. These sit on top of the id, name, cosmetic flag and visibility condition that the
 * configuration parameter base provides. Reading and writing follow a layered scheme: this class's
 * own section first, then base sections, either code-tagged in any order or in a fixed order, with
 * absent bases reset to defaults. After a read or reset, quantityType_ is set and rangeAndDefault_
 * holds an object. getChildField and setChildField expose six fields by index, wrapping each value
 * in a typed BTFieldValue, and setChildField turns a wrong wrapper type or a bad enum name into a
 * false result.
 */
package com.ixbetor.serialize.bsedit.gen;

import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTParameterVisibilityCondition;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.tree.BTFieldValue;
import com.ixbetor.serialize.tree.BTFieldValueBoolean;
import com.ixbetor.serialize.tree.BTFieldValueObject;
import com.ixbetor.serialize.tree.BTFieldValueString;
import com.ixbetor.serialize.tree.BTTreeNode;
import com.ixbetor.serialize.tree.gen.GBTCacheableTreeNode;
import com.ixbetor.serialize.tree.gen.GBTTreeNode;
import com.ixbetor.serialize.util.BTConstructionMode;
import com.ixbetor.serialize.util.BTInputStream;
import com.ixbetor.serialize.util.BTNullInCollectionException;
import com.ixbetor.serialize.util.BTObjectId;
import com.ixbetor.serialize.util.BTOutputStream;
import com.ixbetor.serialize.util.BTSerializableMessage;

public abstract class GBTMConfigurationParameterQuantity extends BTMConfigurationParameter
{
    /**
     * rangeAndDefault_ starts as null here; readers and initNonpolymorphic give it an object, and
     * setRangeAndDefault passes its argument through checkNotNull first.
     */
    protected GBTMConfigurationParameterQuantity()
    {
        quantityType_ = GBTQuantityType.UNKNOWN;
        rangeAndDefault_ = null;
    }

    /**
     * Set to UNKNOWN on construction, when the field is missing from the stream, and on reset; the
     * setter refuses null.
     */
    private GBTQuantityType quantityType_;
    public static final String QUANTITYTYPE = "quantityType";

    public GBTQuantityType getQuantityType() {
        return quantityType_;
    }

    /**
     * Refuses null so the field never holds null; returns this, cast to the concrete subclass, for
     * chaining.
     */
    public BTMConfigurationParameterQuantity setQuantityType(GBTQuantityType quantityType) {
        if (quantityType == null) {
            throw new NullPointerException("Cannot have a null list, map, array, string or enum");
        }
        this.quantityType_ = quantityType;
        return (BTMConfigurationParameterQuantity) this;
    }

    private BTQuantityRange rangeAndDefault_;
    public static final String RANGEANDDEFAULT = "rangeAndDefault";

    public BTQuantityRange getRangeAndDefault() {
        return rangeAndDefault_;
    }

    public BTMConfigurationParameterQuantity setRangeAndDefault(BTQuantityRange rangeAndDefault) {
        checkNotNull(rangeAndDefault, "BTMConfigurationParameterQuantity.rangeAndDefault", "setter");
        this.rangeAndDefault_ = rangeAndDefault;
        return (BTMConfigurationParameterQuantity) this;
    }

    /**
     * This and the following setters only narrow the return type, so chained calls keep the
     * concrete type.
     */
    public BTMConfigurationParameterQuantity setParameterId(String parameterId) {
        super.setParameterId(parameterId);
        return (BTMConfigurationParameterQuantity) this;
    }

    public BTMConfigurationParameterQuantity setParameterName(String parameterName) {
        super.setParameterName(parameterName);
        return (BTMConfigurationParameterQuantity) this;
    }

    public BTMConfigurationParameterQuantity setIsCosmetic(boolean isCosmetic) {
        super.setIsCosmetic(isCosmetic);
        return (BTMConfigurationParameterQuantity) this;
    }

    public BTMConfigurationParameterQuantity setVisibilityCondition(BTParameterVisibilityCondition visibilityCondition) {
        super.setVisibilityCondition(visibilityCondition);
        return (BTMConfigurationParameterQuantity) this;
    }

    public BTMConfigurationParameterQuantity setNodeId(BTObjectId nodeId) {
        super.setNodeId(nodeId);
        return (BTMConfigurationParameterQuantity) this;
    }

    /**
     * The copy is built while a serializing construction mode is open, and try-with-resources
     * closes it after copyData runs.
     */
    public BTMConfigurationParameterQuantity clone() {
        try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
            BTMConfigurationParameterQuantity rval = new BTMConfigurationParameterQuantity();
            rval.copyData(this);
            return rval;
        }
    }

    public void copyData(BTSerializableMessage serializable) {
        super.copyData(serializable);
        GBTMConfigurationParameterQuantity o = (GBTMConfigurationParameterQuantity) serializable;
        this.quantityType_ = o.quantityType_;
        // The enum constant is shared, while the range is copied through its own clone(); a null
        // range stays null.
        this.rangeAndDefault_ = o.rangeAndDefault_ == null ? null : o.rangeAndDefault_.clone();
    }

    // Reads this class's own fields, then the base class sections; base classes
    // missing from the stream are initialized to their defaults.
    public void readData(BTInputStream inputStream) throws java.io.IOException
    {
        // This class's own section is read before any base-class sections.
        readDataNonpolymorphic(inputStream, this);
        if (inputStream.supportsFlexibleBaseClasses()) {
            boolean initedBase3107 = false;
            boolean initedBase1460 = false;
            boolean initedBase1110 = false;
            boolean initedBase932 = false;
            int baseClassCode = 0;
            // enterClass returns 0 when no base section remains; unrecognized codes are skipped by
            // exiting that section straight away.
            while ((baseClassCode = inputStream.enterClass()) != 0) {
            switch (baseClassCode) {
                case 36:
                    GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
                    initedBase1110 = true;
                    break;
                case 819:
                    GBTMConfigurationParameter.readDataNonpolymorphic(inputStream, this);
                    initedBase3107 = true;
                    break;
                case 19:
                    GBTMNode.readDataNonpolymorphic(inputStream, this);
                    initedBase1460 = true;
                    break;
                case 20:
                    GBTTreeNode.readDataNonpolymorphic(inputStream, this);
                    initedBase932 = true;
                    break;
                default:
                    inputStream.exitClass();
                    break;
                }
            }
            // Each base missing from the stream is reset to its defaults, so values from before
            // the read do not survive.
            if (!initedBase3107) {
                GBTMConfigurationParameter.initNonpolymorphic(this);
            }
            if (!initedBase1460) {
                GBTMNode.initNonpolymorphic(this);
            }
            if (!initedBase1110) {
                GBTCacheableTreeNode.initNonpolymorphic(this);
            }
            if (!initedBase932) {
                GBTTreeNode.initNonpolymorphic(this);
            }
        } else {
            // Without flexible bases the sections must come in this fixed order: parameter, node,
            // cacheable tree node, tree node.
            GBTMConfigurationParameter.readDataNonpolymorphic(inputStream, this);
            GBTMNode.readDataNonpolymorphic(inputStream, this);
            GBTCacheableTreeNode.readDataNonpolymorphic(inputStream, this);
            GBTTreeNode.readDataNonpolymorphic(inputStream, this);
        }
    }

    // This readData is for reading subclasses which know they don't have polymorphic
    // serialization data, so there's no need for them to write class information.
    protected static void readDataNonpolymorphic(BTInputStream inputStream, GBTMConfigurationParameterQuantity gBTMConfigurationParameterQuantity) throws java.io.IOException
    {
        if (inputStream.enterField("quantityType", 0, (byte) 3)) {
            // readEnum maps the stored value onto GBTQuantityType, with UNKNOWN passed as its
            // fallback.
            gBTMConfigurationParameterQuantity.quantityType_ = inputStream.readEnum(GBTQuantityType.values(), GBTQuantityType.UNKNOWN, false);
            inputStream.exitField();
        } else {
            gBTMConfigurationParameterQuantity.quantityType_ = GBTQuantityType.UNKNOWN;
        }
        // The range is read as a framed polymorphic object when present.
        if (inputStream.enterField("rangeAndDefault", 1, (byte) 11))
        {
            inputStream.enterObject();
            gBTMConfigurationParameterQuantity.rangeAndDefault_ = (BTQuantityRange) inputStream.readPolymorphic(BTQuantityRange.class, true);
            inputStream.exitObject();
            inputStream.exitField();
        } else {
            // Default to an empty range so that rangeAndDefault_ is never left null.
            BTQuantityRange tempObject = new BTQuantityRange();
            gBTMConfigurationParameterQuantity.rangeAndDefault_ = tempObject;
        }
        // Run after both branches, so it also covers a null returned by readPolymorphic.
        checkNotNull(gBTMConfigurationParameterQuantity.rangeAndDefault_, "BTMConfigurationParameterQuantity.rangeAndDefault", "readData");
    inputStream.exitClass();
    }

    /**
     * Defaults used when the stream has no section for this class: UNKNOWN type and a new, default
     * range.
     */
    protected static void initNonpolymorphic(GBTMConfigurationParameterQuantity gBTMConfigurationParameterQuantity)
    {
        gBTMConfigurationParameterQuantity.quantityType_ = GBTQuantityType.UNKNOWN;
        BTQuantityRange tempObject = new BTQuantityRange();
        gBTMConfigurationParameterQuantity.rangeAndDefault_ = tempObject;
    }

    public void writeData(BTOutputStream outputStream) throws java.io.IOException
    {
        // Passing false skips enterClass for this class's own section, while the closing exitClass
        // is still added at the end.
        writeDataNonpolymorphic(outputStream, this, false);
    }

    // This writeData is for writing subclasses which know they don't have polymorphic
    // serialization data, so there's no need for them to write class information.
    protected static void writeDataNonpolymorphic(BTOutputStream outputStream, GBTMConfigurationParameterQuantity gBTMConfigurationParameterQuantity, boolean serializingSubclass) throws java.io.IOException
    {
        if (serializingSubclass) {
            // Only a subclass writer tags this section with its class code, for the reader's
            // base-class loop to match.
            outputStream.enterClass(1826);
        }
        // The setter, constructor and readers never store null here, so the type field is written
        // every time.
        if (gBTMConfigurationParameterQuantity.quantityType_ != null|| outputStream.isExportMode()) {
            outputStream.enterField("quantityType", 0, (byte) 3);
            outputStream.writeEnum(gBTMConfigurationParameterQuantity.quantityType_);
            outputStream.exitField();
        }
    checkNotNull(gBTMConfigurationParameterQuantity.rangeAndDefault_, "BTMConfigurationParameterQuantity.rangeAndDefault", "writeData");
        if (gBTMConfigurationParameterQuantity.rangeAndDefault_ != null || outputStream.isExportMode()) {
            outputStream.enterField("rangeAndDefault", 1, (byte) 11);
            outputStream.enterObject(true);
            outputStream.writePolymorphic(gBTMConfigurationParameterQuantity.rangeAndDefault_);
            outputStream.exitObject();
            outputStream.exitField();
        }
    // Closes this class's section before the parameter base writer opens its tagged section,
    // keeping the own-then-base order that readData expects.
    outputStream.exitClass();
        GBTMConfigurationParameter.writeDataNonpolymorphic(outputStream, gBTMConfigurationParameterQuantity, true);
        if (!serializingSubclass)
            outputStream.exitClass();
    }

    /**
     * Compares the non-child fields: the base fields through super first, then type by identity,
     * which is fine for enum constants, then range by deepEquals, with null matching only null.
     */
    @Override
    public boolean nonChildDeepEquals(BTTreeNode other)
    {
        if (!super.nonChildDeepEquals(other))
            return false;
        GBTMConfigurationParameterQuantity otherMessage = (GBTMConfigurationParameterQuantity)other;
        if (this.quantityType_ != otherMessage.quantityType_)
            return false;
        if (this.rangeAndDefault_ == null) {
            if (otherMessage.rangeAndDefault_ != null)
                return false;
        } else {
            if (!this.rangeAndDefault_.deepEquals(otherMessage.rangeAndDefault_))
                return false;
        }
        return true;
    }

        /**
         * Lists exactly the six indices that getChildField and setChildField handle: the two own
         * fields followed by the four inherited parameter fields.
         */
        public java.util.List<Integer> getChangeableChildFieldIndices()
        {
            return java.util.Arrays.asList(
                BTMConfigurationParameterQuantity.FIELD_INDEX_QUANTITYTYPE,
                BTMConfigurationParameterQuantity.FIELD_INDEX_RANGEANDDEFAULT,
                3354624,
                3354625,
                3354626,
                3354627);
        }

    /**
     * The four literal indices map to the inherited id, name, cosmetic flag and visibility
     * condition. The type is returned as its toString text, which setChildField later parses with
     * valueOf.
     */
    public BTFieldValue getChildField(int fieldIndex) {
        switch (fieldIndex) {
        case 3354624:
            return new BTFieldValueString(this.getParameterId());
        case 3354625:
            return new BTFieldValueString(this.getParameterName());
        case 3354626:
            return new BTFieldValueBoolean(this.getIsCosmetic());
        case 3354627:
            return new BTFieldValueObject(this.getVisibilityCondition());
        case FIELD_INDEX_QUANTITYTYPE:
            return new BTFieldValueString(this.getQuantityType().toString());
        case FIELD_INDEX_RANGEANDDEFAULT:
            return new BTFieldValueObject(this.getRangeAndDefault());
        default:
            return null;
        }
    }

    /**
     * Each case casts value to the wrapper type it expects. A wrong wrapper, such as a
     * BTFieldValueBoolean given for the id index, throws ClassCastException and returns false with
     * the field unchanged.
     */
    public boolean setChildField(int fieldIndex, BTFieldValue value) {
        switch (fieldIndex) {
        case 3354624:
            try {
                this.setParameterId(((BTFieldValueString)value).getValue());
            }
            catch (ClassCastException e) {
                return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
            return true;
        case 3354625:
            try {
                this.setParameterName(((BTFieldValueString)value).getValue());
            }
            catch (ClassCastException e) {
                return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
            return true;
        case 3354626:
            try {
                this.setIsCosmetic(((BTFieldValueBoolean)value).getValue());
            }
            catch (ClassCastException e) {
                return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
            return true;
        case 3354627:
            try {
                this.setVisibilityCondition((BTParameterVisibilityCondition)((BTFieldValueObject)value).getValue());
            }
            catch (ClassCastException e) {
                return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
            return true;
        case FIELD_INDEX_QUANTITYTYPE:
            try {
                // valueOf throws IllegalArgumentException for text that is not a constant name,
                // for example "meters" where no such constant exists, and this case then returns
                // false.
                this.setQuantityType(GBTQuantityType.valueOf(((BTFieldValueString)value).getValue()));
            }
            catch (ClassCastException e) {
                return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
            return true;
        case FIELD_INDEX_RANGEANDDEFAULT:
            try {
                this.setRangeAndDefault((BTQuantityRange)((BTFieldValueObject)value).getValue());
            }
            catch (ClassCastException e) {
                return false;
            } catch (IllegalArgumentException e) {
                return false;
            }
            return true;
        default:
            return false;
        }
    }

    /**
     * Export names start from the configuration parameter base's map and add both own fields under
     * their own names; the finished map is read-only.
     */
    public static final java.util.Map<String, String> FIELD_NAMES_TO_EXPORT_FIELD_NAMES;
    static
    {
        java.util.Map<String, String> tempMap = new java.util.HashMap<String, String>();
            tempMap.putAll( BTMConfigurationParameter.FIELD_NAMES_TO_EXPORT_FIELD_NAMES );
            tempMap.put(QUANTITYTYPE, QUANTITYTYPE);
            tempMap.put(RANGEANDDEFAULT, RANGEANDDEFAULT);
        FIELD_NAMES_TO_EXPORT_FIELD_NAMES = java.util.Collections.unmodifiableMap(tempMap);
    }

    public static final int FIELD_INDEX_QUANTITYTYPE = 7479296;
    public static final int FIELD_INDEX_RANGEANDDEFAULT = 7479297;

    /**
     * Identity matches at once; otherwise the base fields must match, then the type by identity,
     * then the range by deepEquals, with null matching only null.
     */
    public boolean deepEquals(BTSerializableMessage other) {
        if (this == other) {
            return true;
        } else if (!super.deepEquals(other)) {
            return false;
        }
        GBTMConfigurationParameterQuantity otherMessage = (GBTMConfigurationParameterQuantity)other;
        if (this.quantityType_ != otherMessage.quantityType_)
            return false;
        if (this.rangeAndDefault_ == null) {
            if (otherMessage.rangeAndDefault_ != null)
                return false;
        } else {
            if (!this.rangeAndDefault_.deepEquals(otherMessage.rangeAndDefault_))
                return false;
        }
        return true;
    }

    /**
     * Checks the base collections, then hands the range its own check when a range is set.
     */
    @Override
    public void verifyNoNullsInCollections() throws BTNullInCollectionException
    {
        super.verifyNoNullsInCollections();
        if (getRangeAndDefault() != null)
            getRangeAndDefault().verifyNoNullsInCollections();
    }

    /**
     * A final subclass that reports itself as an unknown class; its clone keeps that subtype, and
     * it is equal only to itself.
     */
    public static final class Unknown1826 extends BTMConfigurationParameterQuantity
    {
        public Unknown1826 clone() {
            try (BTConstructionMode mode = BTConstructionMode.setSerializing()) {
                Unknown1826 rval = new Unknown1826();
                rval.copyData(this);
                return rval;
            }
        }

        public boolean deepEquals(BTSerializableMessage other) {
            return this == other;
        }

        @Override
        public final boolean isUnknownClass()
        {
            return true;
        }
    } /* static final class Unknown1826 */
}
