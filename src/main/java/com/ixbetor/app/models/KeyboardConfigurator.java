/*
 * Holds the state that drives a numeric entry keyboard for one parameter: a BTMParameterQuantity
 * carrying value, units, expression and integer flag, plus constraint id and type, a multiplier,
 * allowed ranges keyed by unit, and display flags. One constructor wraps an existing quantity and
 * the other builds one from an id and a value. Most setters return this so calls can be chained.
 * The Parcelable support writes and reads a fixed subset of this state in one shared order.
 */
package com.ixbetor.app.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMSketchConstraint;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes how the keyboard should look and function
 */
public class KeyboardConfigurator implements Parcelable {
    /**
     * The parameter being edited; value, units, expression and integer flag live in it rather than
     * in fields of this class.
     */
    private BTMParameterQuantity quantity_;
    private String constraintId_;
    private int multiplier_ = 1;
    private boolean empty_;
    private boolean driven_;
    private boolean inExpressionMode_ = false;
    private GBTConstraintType constraintType_;
    private Map<String, BTQuantityRange> ranges_ = new HashMap<>();
    private boolean hideDimensionButtons_;
    private boolean allowExpression_ = true;
    public static final String UNKNOWN_UNIT = "Unknown";
    public String toleranceParameterId = null;
    private boolean isDimentionEditor = false;

    public BTMSketchConstraint sketchConstraint;
    GBTQuantityType quantityType;
    public BTMSketchConstraint getSketchConstraint() {
        return sketchConstraint;
    }

    public void setSketchConstraint(BTMSketchConstraint sketchConstraint) {
        this.sketchConstraint = sketchConstraint;
    }


    public boolean isDimentionEditor() {
        return isDimentionEditor;
    }

    public void setIsDimentionEditor(boolean isDimentionEditor) {
        this.isDimentionEditor = isDimentionEditor;
    }


    public GBTQuantityType getQuantityType() {
        return quantityType;
    }

    public void setQuantityType(GBTQuantityType quantityType) {
        this.quantityType = quantityType;
    }




    /**
     * @param quantity The original parameter quantity
     */
    public KeyboardConfigurator(BTMParameterQuantity quantity, GBTConstraintType constraintType) {
        // Built from an existing quantity; such a configurator starts as not driven.
        quantity_ = quantity.clone();
        driven_ = false;
        constraintType_ = constraintType;
    }

    /**
     * @param parameterId The parameter id
     * @param value The value of the parameter
     */
    public KeyboardConfigurator(String parameterId, double value, GBTConstraintType constraintType) {
        // Builds a fresh nullable quantity with the placeholder unit UNKNOWN_UNIT and an empty
        // expression, so inExpressionMode starts out following only its flag. Pattern constraints
        // force integer entry: LINEAR_PATTERN or CIRCULAR_PATTERN gives isInteger true, and any
        // other type gives false. Such a configurator starts as driven.
        quantity_ = new BTMParameterNullableQuantity();
        quantity_.setParameterId(parameterId);
        quantity_.setValue(value);
        quantity_.setUnits(UNKNOWN_UNIT);
        quantity_.setExpression("");
        if(constraintType == GBTConstraintType.LINEAR_PATTERN || constraintType == GBTConstraintType.CIRCULAR_PATTERN ) {
            quantity_.setIsInteger(true);
        } else
            quantity_.setIsInteger(false);

        driven_ = true;
        constraintType_ = constraintType;
    }

    public BTMParameterQuantity getQuantity_() {
        return quantity_;
    }

    public BTMParameterQuantity getParameter(){
        return quantity_;
    }

    public String getParameterId() {
        return quantity_.getParameterId();
    }

    public KeyboardConfigurator setMultiplier(int multiplier) {
        multiplier_ = multiplier;
        return this;
    }

    public KeyboardConfigurator setConstraintId(String constraintId) {
        constraintId_ = constraintId;
        return this;
    }

    /**
     * Adds to the existing map without clearing it. Each range is keyed by its units, so a later
     * range with the same units replaces an earlier one; two "mm" ranges leave only the second.
     */
    public KeyboardConfigurator setRanges(List<? extends BTQuantityRange> ranges) {
        for (BTQuantityRange currRange : ranges) {
            ranges_.put(currRange.getUnits(), currRange);
        }
        return this;
    }

    public KeyboardConfigurator setUnit(String unit) {
        quantity_.setUnits(unit);
        return this;
    }

    public KeyboardConfigurator setIsEmpty(boolean empty) {
        empty_ = empty;
        return this;
    }

    public KeyboardConfigurator setIsInteger(boolean integer) {
        quantity_.setIsInteger(integer);
        return this;
    }

    public Double getValue() {
        return quantity_.getValue();
    }

    public String getUnit() {
        return quantity_.getUnits();
    }

    public int getMultiplier() {
        return multiplier_;
    }

    public String getConstraintId() {
        return constraintId_;
    }

    public boolean isInteger() {
        return quantity_.getIsInteger();
    }

    public boolean isEmpty() {
        return empty_;
    }

    public Map<String, BTQuantityRange> getRanges() {
        return ranges_;
    }

    /**
     * When the unit is null or empty and at least one range exists, returns whichever range the
     * HashMap iterates first, which has no defined order. Otherwise it looks the range up by unit
     * and returns null when none matches, as with the "Unknown" placeholder unless a range uses
     * that unit.
     */
    public BTQuantityRange getRangeForCurrentUnit() {
        if (TextUtils.isEmpty(getUnit()) && ranges_.values().iterator().hasNext()) {
            return ranges_.values().iterator().next();
        }
        return ranges_.get(getUnit());
    }

    public GBTConstraintType getConstraintType() {
        return constraintType_;
    }

    public boolean shouldHideDimensionButtons() {
        return hideDimensionButtons_;
    }

    public KeyboardConfigurator setHideDimensionButtons(boolean hideDimensionButtons) {
        hideDimensionButtons_ = hideDimensionButtons;
        return this;
    }

    public static final Creator<KeyboardConfigurator> CREATOR = new Creator<KeyboardConfigurator>() {
        public KeyboardConfigurator createFromParcel(Parcel source) {
            return new KeyboardConfigurator(source);
        }

        public KeyboardConfigurator[] newArray(int size) {
            return new KeyboardConfigurator[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor exactly. The
     * constraint type is stored by its ordinal, so it must be non-null and the enum order must be
     * the same when read back. Only what is written here survives: empty_, driven_,
     * inExpressionMode_, allowExpression_, toleranceParameterId, isDimentionEditor,
     * sketchConstraint and quantityType come back at their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quantity_.getNodeId());
        dest.writeString(quantity_.getParameterId());
        dest.writeDouble(quantity_.getValue());
        dest.writeString(quantity_.getExpression());
        dest.writeString(quantity_.getUnits());
        dest.writeByte((byte) (quantity_.getIsInteger() ? 1 : 0));
        dest.writeString(constraintId_);
        dest.writeInt(multiplier_);
        dest.writeInt(constraintType_.ordinal());
        dest.writeByte((byte) (hideDimensionButtons_ ? 1 : 0));

        // Ranges go out as a list of serialized byte arrays, one per map value. The unit keys are
        // not written, because the reader rebuilds them from each range's own units.
        List<byte[]> qRangeMessages = new ArrayList<>();
        for (BTQuantityRange rangeMessage : ranges_.values()) {
            byte[] qRangeBytes = BTUtils.serializeMessageToBytes(rangeMessage);
            qRangeMessages.add(qRangeBytes);
        }
        dest.writeList(qRangeMessages);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them, into a new nullable quantity. Field
     * initializers run first, so fields that are not written get their declared defaults, for
     * example driven_ false and allowExpression_ true.
     */
    private KeyboardConfigurator(Parcel in) {
        quantity_ = new BTMParameterNullableQuantity();
        quantity_.setNodeId(in.readString());
        quantity_.setParameterId(in.readString());
        quantity_.setValue(in.readDouble());
        quantity_.setExpression(in.readString());
        quantity_.setUnits(in.readString());
        quantity_.setIsInteger(in.readByte() != 0);

        constraintId_ = in.readString();
        multiplier_ = in.readInt();
        constraintType_ = GBTConstraintType.values()[in.readInt()];
        hideDimensionButtons_ = in.readByte() != 0;
        ranges_ = new HashMap<>();
        List<byte[]> messagesSerialized = new ArrayList<>();
        // A range whose bytes deserialize to null is skipped rather than stored.
        in.readList(messagesSerialized, null);
        for (byte[] qRangeSerialized : messagesSerialized) {
            BTQuantityRange qRange = BTUtils.deserializeMessageFromBytes(qRangeSerialized, BTQuantityRange.class);
            if (qRange != null) {
                ranges_.put(qRange.getUnits(), qRange);
            }
        }
    }

    public boolean isDriven() {
        return driven_;
    }

    public KeyboardConfigurator setIsDriven(boolean isDriven) {
        driven_ = isDriven;
        return this;
    }

    public String getExpression() {
        return quantity_.getExpression();
    }

    public void setExpression(String expression){
        quantity_.setExpression(expression);
    }

    /**
     * A non-empty expression always means expression mode; the stored flag decides only when the
     * expression is null or empty. For example, expression "2*x" gives true even after
     * setInExpressionMode(false).
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean inExpressionMode() {
        if (!TextUtils.isEmpty(getExpression())) {
            return true;
        } else {
            return inExpressionMode_;
        }
    }

    public void setInExpressionMode(boolean inExpressionMode) {
        inExpressionMode_ = inExpressionMode;
    }

    public boolean allowExpression() {
        return allowExpression_;
    }

    public KeyboardConfigurator setAllowExpression(boolean allowExpression) {
        allowExpression_ = allowExpression;
        return this;
    }

    /**
     * Negative entry is allowed when no range applies to the current unit or when that range's
     * minimum is below zero. A range with minimum -10 allows it; a minimum of 0 does not.
     */
    public boolean allowNegative(){
        BTQuantityRange currentRange = getRangeForCurrentUnit();
        return currentRange == null || currentRange.getMinValue() < 0.0;
    }

    public String getToleranceParameterId() {
        return toleranceParameterId;
    }

    public void setToleranceParameterId(String toleranceParameterId) {
        this.toleranceParameterId = toleranceParameterId;
    }

}
