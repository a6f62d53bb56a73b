/*
 * Bridges quantity parameters to the editing keyboard and to on-screen text. postQuantityChange
 * reads the parameter spec for allowed ranges and quantity type, builds a KeyboardConfigurator,
 * and posts a ShowKeyboardEvent carrying the model on the application bus. The two
 * getQuantityString overloads produce display text in the same order: null text for a null
 * nullable value, then a value computed for the feature in the document's default units, then the
 * stored value rounded and followed by the user's unit abbreviation. The single instance is
 * created lazily on first request and holds no state.
 */
package com.ixbetor.app.utils;

import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.KeyboardConfigurator;
import com.ixbetor.app.models.parameter.BTBaseQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTNullableQuantityParameterModel;
import com.ixbetor.app.models.parameter.BTQuantityParameterModel;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.serialize.bsedit.BTMParameterNullableQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTParameterSpec;
import com.ixbetor.serialize.bsedit.BTParameterSpecNullableQuantity;
import com.ixbetor.serialize.bsedit.BTParameterSpecQuantity;
import com.ixbetor.serialize.bsedit.gen.GBTConstraintType;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.computeddata.BTFeatureComputedData;
import com.ixbetor.serialize.fsvalue.BTFSValue;

import java.util.List;

import timber.log.Timber;

public class QuantityParameterUtils {
    private static QuantityParameterUtils instance_ = null;

    public static QuantityParameterUtils getInstance() {
        if (instance_ == null)
            instance_ = new QuantityParameterUtils();
        return instance_;
    }

    /**
     * Only the two quantity spec kinds are handled; any other spec is logged and no event is
     * posted.
     */
    public void postQuantityChange(BTBaseQuantityParameterModel model) {
        ShowKeyboardEvent event;
        List ranges = null;
        GBTQuantityType quantityType = GBTQuantityType.UNKNOWN;
        BTParameterSpec spec = model.getParameterSpec();
        BTMParameterQuantity message = model.getMessageObject();
        boolean isQuantitySpec = spec instanceof BTParameterSpecQuantity;
        if(isQuantitySpec)
            ranges = ((BTParameterSpecQuantity)spec).getRanges();
        else if(spec instanceof BTParameterSpecNullableQuantity)
            ranges = ((BTParameterSpecNullableQuantity)spec).getRanges();
        else
        {
            Timber.e("Unknown parameter spec type for quantity parameter");
            return;
        }


        // The quantity type is taken only from a non-nullable spec; for a nullable spec it stays
        // UNKNOWN.
        if(isQuantitySpec) {
            BTParameterSpecQuantity quantitySpec = (BTParameterSpecQuantity)spec;
            quantityType = quantitySpec != null ? quantitySpec.getQuantityType() : GBTQuantityType.UNKNOWN;
        }

        KeyboardConfigurator configurator = new KeyboardConfigurator(message, GBTConstraintType.UNKNOWN)
                .setRanges(ranges);
        configurator.setToleranceParameterId(model.getToleranceParameterId());
        configurator.setQuantityType(quantityType);

        // A nullable message that is currently null opens the keyboard marked as empty.
        if(message instanceof BTMParameterNullableQuantity) {
            configurator.setIsEmpty(((BTMParameterNullableQuantity) message).getIsNull());
        }

        event = new ShowKeyboardEvent(configurator);
        event.setModel(model);
        // Listeners on the bus receive both the configurator and the model, so they can write the
        // edited value back.
        BTApplication.bus.post(event);
    }


    /**
     * A null nullable value returns its null text at once, before computed data or units are
     * checked.
     */
    public String getQuantityString(BTQuantityParameterModel model, BTFeatureModel featureModel) {
        BTMParameterQuantity message = model.getMessageObject();
        if(message instanceof BTMParameterNullableQuantity) {
            BTMParameterNullableQuantity nullableMessage = (BTMParameterNullableQuantity) message;
            if(nullableMessage.getIsNull()) {
                return nullableMessage.getNullValue();
            }
        }


        // Get the display value from feature model when it has computed data
        if( featureModel != null && featureModel.getComputedData() != null && featureModel.getComputedData() instanceof BTFeatureComputedData ) 	{
            BTFeatureComputedData computedData = (BTFeatureComputedData)featureModel.getComputedData();
            // Computed values are looked up by the message's parameter id; a missing entry or no
            // open document falls through to the stored value.
            BTFSValue bFValue = computedData.getComputedParameters().get(message.getParameterId());
            if( bFValue != null && BTModelService.getDocumentModel() != null ) {
                return BTUtils.getStringValueForUnits(bFValue, BTModelService.getDocumentModel().getDefaultUnits());
            }
        }


        double value = message.getValue();
        String valueString = "";
        // default value
        int realIntegerValue = -1;
        // special check for integer parameter
        if( model instanceof BTQuantityParameterModel ) {
            // For an INTEGER quantity type the value is truncated by the cast, so 3.7 shows as
            // "3"; otherwise an integer message rounds it, so 3.7 shows as "4", and other values
            // go through BTUtils.round.
            BTParameterSpecQuantity parameterSpec = model.getParameterSpec();
            if( parameterSpec instanceof BTParameterSpecQuantity )	{
                String quantityType = parameterSpec.getQuantityType().name();
                if( quantityType.equals( GBTQuantityType.INTEGER.name() )	) {
                    realIntegerValue = (int) message.getValue();
                }
            }
        }

        if( realIntegerValue != -1 ) {
            // if this is an integer always display 0 decimal places for the value
            valueString = "" + realIntegerValue;
        }
        else {
            if(message.getIsInteger())
                valueString = "" + Math.round(value);
            else
                valueString = "" + BTUtils.round(value);
        }


        BTUserSettings userSettings = BTUserSettings.getInstance();
        // The abbreviation comes from user settings for the message's units; with value "4" and
        // abbreviation "in" the result is "4 in", and an empty abbreviation leaves the bare
        // number.
        String unitsString = userSettings.getUnitAbbreviation(message.getUnits());

        if(!TextUtils.isEmpty(unitsString)) {
            valueString += " ";
            valueString += unitsString;
        }

        return valueString;
    }

    /**
     * Same resolution order as the overload above, applied to a nullable quantity model.
     */
    public String getQuantityString(BTNullableQuantityParameterModel model, BTFeatureModel featureModel) {
        BTMParameterNullableQuantity message = model.getMessageObject();
        if(message instanceof BTMParameterNullableQuantity) {
            if(message.getIsNull()) {
                return message.getNullValue();
            }
        }


        // Get the display value from feature model when it has computed data
        if( featureModel != null && featureModel.getComputedData() != null && featureModel.getComputedData() instanceof BTFeatureComputedData ) 	{
            BTFeatureComputedData computedData = (BTFeatureComputedData)featureModel.getComputedData();
            BTFSValue bFValue = computedData.getComputedParameters().get(message.getParameterId());
            if(bFValue != null && BTModelService.getDocumentModel() != null) {
                return BTUtils.getStringValueForUnits(bFValue, BTModelService.getDocumentModel().getDefaultUnits());
            }
        }


        double value = message.getValue();
        String valueString = "";
        // default value
        int realIntegerValue = -1;
        // special check for integer parameter
        if( model instanceof BTNullableQuantityParameterModel ) {
            BTParameterSpecNullableQuantity parameterSpec = model.getParameterSpec();
            // The integer branch runs only when the spec object is also a BTParameterSpecQuantity;
            // otherwise the value goes through the integer-flag or rounding path below.
            if( ((Object) parameterSpec) instanceof BTParameterSpecQuantity )	{
                String quantityType = ((BTParameterSpecQuantity) (Object) parameterSpec).getQuantityType().name();
                if( quantityType.equals( GBTQuantityType.INTEGER.name() )	) {
                    realIntegerValue = (int) message.getValue();
                }
            }
        }

        if( realIntegerValue != -1 ) {
            // if this is an integer always display 0 decimal places for the value
            valueString = "" + realIntegerValue;
        }
        else {
            if(message.getIsInteger())
                valueString = "" + Math.round(value);
            else
                valueString = "" + BTUtils.round(value);
        }


        BTUserSettings userSettings = BTUserSettings.getInstance();
        String unitsString = userSettings.getUnitAbbreviation(message.getUnits());

        if(!TextUtils.isEmpty(unitsString)) {
            valueString += " ";
            valueString += unitsString;
        }

        return valueString;
    }
}
