package com.ixbetor.app.models.parameter;

import com.ixbetor.app.utils.FeatureUtils;
import com.ixbetor.serialize.assembly.BTMParameterQueryWithOccurrenceList;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterArray;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterConfigured;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterFeatureList;
import com.ixbetor.serialize.bsedit.BTMParameterLookupTablePath;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQueryList;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceImage;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceJSON;
import com.ixbetor.serialize.bsedit.BTMParameterReferencePartStudio;
import com.ixbetor.serialize.bsedit.BTMParameterReferenceTable;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTStoredParameter;
import com.ixbetor.serialize.bsedit.gen.GBTUIHint;
import com.ixbetor.serialize.fsvalue.BTFSValue;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Generic class for parameter models which wrap the message generated version of
 * parameters such as booleans, strings, queries, files, quantities and other
 * types.
 */
public abstract class BTParameterModel implements Serializable {

    /**
     * Id of the parameter this parameter is linked to for specifying its tolerance.
     */
    public String toleranceParameterId = null;

    /**
     * Null unless set; the field is public, so it can also be written directly.
     */
    public String getToleranceParameterId() {
        return toleranceParameterId;
    }

    public void setToleranceParameterId(String toleranceParameterId) {
        this.toleranceParameterId = toleranceParameterId;
    }

    /**
     * Set the messages parameter specification
     * @param parameterSpec the message parameter specification
     */
    public abstract void setParameterSpec(BTParameterSpec parameterSpec)
            throws ClassCastException;

    /**
     * Set the message object to an BTMParameter object.  For known types this
     * is downcast to the child and the internal generated member field for the
     * specific type is edited else stored as a BTMParameter object directly.
     * @param parameter the BTMParameter that contains the contents for the message parameter
     */
    public abstract void setMessageObject(BTMParameter parameter);

    /**
     * Retrieve the parameter message object
     * @return return the parameter message contents as an BTMParameter object
     */
    public abstract BTMParameter getMessageObject();

    /**
     * Retrieve the parameter specification
     * @return the parameter specification associated with this object
     */
    public abstract BTParameterSpec getParameterSpec();

    /**
     * Return the parameter name
     * @return the message parameter name
     */
    public String getName() {
        // Throws if no spec is set, unlike isReadOnly and hasVisibilityCondition, which check for
        // null.
        return getParameterSpec().getParameterName();
    }

    public String getId() {
        // Comes from the message object rather than the spec, so it is available before
        // setParameterSpec is called.
        return getMessageObject().getParameterId();
    }

    /**
     * @return true if this parameter is a string type
     */
    public boolean isStringType() {
        return this.getMessageObject() instanceof BTMParameterString;
    }

    /**
     *  @return true if this parameter is a boolean type
     */
    public boolean isBooleanType() {
        return this.getMessageObject() instanceof BTMParameterBoolean;
    }

    /**
     *  @return true if this parameter is a unknown type
     */
    public boolean isUnknownType() {
        return this.getMessageObject().isUnknownClass();
    }

    /**
     *  @return true if this parameter is a enum type
     */
    public boolean isEnumType() {
        return this.getMessageObject() instanceof BTMParameterEnum;
    }

    /**
     *  @return true if this parameter is a quantity type
     */
    public boolean isQuantityType() {
        return this.getMessageObject() instanceof BTMParameterQuantity;
    }

    /**
     *  @return true if this parameter is a BTMParameterQueryList or a
     *  BTMParameterQueryWithOccurrenceList
     */
    public boolean isQueryListType() {
        // The assembly occurrence list also counts as a query list.
        return  this.getMessageObject() instanceof BTMParameterQueryList
                || this.getMessageObject() instanceof BTMParameterQueryWithOccurrenceList;
    }

    /**
     *  @return true if this parameter is a lookup table path type
     */
    public boolean isLookupTablePathType() {
        return this.getMessageObject() instanceof BTMParameterLookupTablePath;
    }

    /**
     *  @return true if this parameter is a feature list type
     */
    public boolean isFeatureListType() {
        return this.getMessageObject() instanceof BTMParameterFeatureList;
    }

    /**
     * Return a boolean indicating whether this is a reference parameter.
     */
    public boolean isReferenceParameterType() {
        BTMParameter parameter = this.getMessageObject();
        // True for any of the four reference kinds; the methods below test for one kind each.
        return parameter instanceof BTMParameterReferencePartStudio ||
                parameter instanceof BTMParameterReferenceImage ||
                parameter instanceof BTMParameterReferenceTable ||
                parameter instanceof BTMParameterReferenceJSON;
    }

    public boolean isReferenceParameterPartStudioType() {
        return this.getMessageObject() instanceof BTMParameterReferencePartStudio;
    }

    public boolean isReferenceParameterImageType() {
        return this.getMessageObject() instanceof BTMParameterReferenceImage;
    }

    public boolean isReferenceParameterTableType() {
        return this.getMessageObject() instanceof BTMParameterReferenceTable;
    }

    public boolean isReferenceParameterJSONType() {
        return this.getMessageObject() instanceof BTMParameterReferenceJSON;
    }

    /**
     *  @return true if this parameter is an array type
     */
    public boolean isArrayType() {
        return this.getMessageObject() instanceof BTMParameterArray;
    }

    /**
     *  @return true if this parameter is a configured type
     */
    public boolean isConfiguredType() {
        return this.getMessageObject() instanceof BTMParameterConfigured;
    }

    /**
     * @return is this the primary axis parameter?
     */
    public boolean isPrimaryAxis() {
        // These ids count as primary axis even without a spec. Calling equals on the constant
        // makes a null id give false instead of throwing.
        if (BTParameterId.PRIMARY_AXIS_ALIGNMENT.equals(this.getId())) {
            return true;
        }

        if (BTParameterId.FLIP_PRIMARY.equals(this.getId())) {
            return true;
        }
        // None of the listed parameters are primary axis alignment parameters. Check parameter for the UIHint.
        return getParameterSpec() != null &&
                getParameterSpec().getUiHints() != null &&
                getParameterSpec().getUiHints().contains(GBTUIHint.PRIMARY_AXIS);
    }

    /**
     * @return is this the secondary axis parameter?
     */
    public boolean isSecondaryAxis() {
        // The fallback hint here is MATE_CONNECTOR_AXIS_TYPE, not a secondary-axis hint.
        if (BTParameterId.SECONDARY_AXIS_ALIGNMENT.equals(this.getId())) {
            return true;
        }
        if (BTParameterId.SECONDARY_AXIS_TYPE.equals(this.getId())) {
            return  true;
        }
        // None of the listed parameters are secondary axis alignment parameters. Check parameter for the UIHint.

        return getParameterSpec() != null &&
                getParameterSpec().getUiHints() != null &&
                getParameterSpec().getUiHints().contains(GBTUIHint.MATE_CONNECTOR_AXIS_TYPE);

    }

    /**
     * @return if this is a read only parameter
     */
    public boolean isReadOnly() {
        // False when there is no spec or the spec has no UI hints.
        return (getParameterSpec() != null &&
                    getParameterSpec().getUiHints() != null &&
                    getParameterSpec().getUiHints().contains(GBTUIHint.READ_ONLY)
        );
    }

    /**
     * @return an expression that when evaluates returns a boolean for the visibility of this parameter
     */
    public String getVisibilityValue() {
        // Empty unless a subclass overrides it.
        return "";
    }

    public boolean hasVisibilityCondition() {
        return getParameterSpec() != null
                && getParameterSpec().getVisibilityCondition() != null;
    }

    /**
     * @return is this parameter visible?  Takes the inputParameterMap as input so
     * if this parameter visibility is dependent on other parameters evaluates those fields
     */
    public boolean isVisible(HashMap<String, String> inputParameterMap) {
        // Visibility is decided by FeatureUtils from the values in inputParameterMap.
        return FeatureUtils.isParameterVisible(this, inputParameterMap);
    }

    public String getValueAsString(boolean includeUnits,
                                   BTFSValue currentFeatureState) {
        // Empty unless a subclass overrides it.
        return "";
    }

    /**
     * Build an equivalent BTStoredParameter for this parameter
     */
    public BTStoredParameter buildStoredParameter() {
        // Null for any type that does not override this, so callers must handle null.
        return null;
    }

}
