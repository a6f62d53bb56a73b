/*
 * Converts measurement values between the length units millimeter, centimeter, meter, inch, foot
 * and yard, and between degrees and radians, and formats numbers for display. Each get*Value
 * converter multiplies by a fixed factor and passes the product through truncateDecimalPlaces,
 * which floors it to five decimal places. The string-based convertValue dispatches on the source
 * unit name to a per-unit helper, which then dispatches on the target unit name. The other
 * convertValue converts from a METER or RADIAN base unit into a BTQuantityRange's unit and stores
 * the result as that range's default value. Unmatched unit names return the input unchanged.
 */
package com.ixbetor.app.utils;

import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import timber.log.Timber;

public class BTMathUtils {

    /**
     * The meter factors are rounded constants (39.3701 for inches, 3.28084 for feet), so imperial
     * results agree with exact conversions only to about six significant digits before the floor;
     * for example, 1.5 m gives 150.0 cm and 1 m gives 39.3701 in.
     */
    public static double getCentimeterValueFromMeterValue(double value)
    {
        return truncateDecimalPlaces(value * 100);
    }
    public static double getFootValueFromMeterValue(double value)
    {
        return truncateDecimalPlaces(value * 3.28084);
    }
    public static double getInchValueFromMeterValue(double value)
    {
        return truncateDecimalPlaces(value * 39.3701);
    }
    public static double getYardValueFromMeterValue(double value)
    {
        return truncateDecimalPlaces(value * 1.09361);
    }
    public static double getMillimeterValueFromMeterValue(double value)
    {
        return truncateDecimalPlaces(value * 1000);
    }



    /**
     * 250 cm × 0.01 gives 2.5 m; if the double product lands an ulp off, truncateDecimalPlaces
     * absorbs it by rounding to 15 significant digits first.
     */
    public static double getMeterValueFromCentimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.01);
    }
    public static double getFootValueFromCentimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.0328084);
    }
    public static double getInchValueFromCentimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.393701);
    }
    public static double getYardValueFromCentimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.0109361);
    }
    public static double getMillimeterValueFromCentimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 10);
    }




    /**
     * 1000 mm × 0.001 gives 1.0 m; the metric factors are exact powers of ten, while the imperial
     * ones, such as 0.0393701 in per mm, are rounded to six significant digits.
     */
    public static double getCentimeterValueFromMillimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.1);
    }
    public static double getFootValueFromMillimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.00328084);
    }
    public static double getInchValueFromMillimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.0393701);
    }
    public static double getYardValueFromMillimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.00109361);
    }
    public static double getMeterValueFromMillimeterValue(double value)
    {
        return truncateDecimalPlaces(value * 0.001);
    }



    /**
     * 1 ft is exactly 0.3048 m, 30.48 cm, 304.8 mm and 12 in, so 2 ft gives 24.0 in and 0.6096 m.
     */
    public static double getCentimeterValueFromFootValue(double value)
    {
        return truncateDecimalPlaces(value * 30.48);
    }
    public static double getMeterValueFromFootValue(double value)
    {
        return truncateDecimalPlaces(value * 0.3048);
    }
    public static double getInchValueFromFootValue(double value)
    {
        return truncateDecimalPlaces(value * 12);
    }
    public static double getYardValueFromFootValue(double value)
    {
        return truncateDecimalPlaces(value * 0.333333);
    }
    public static double getMillimeterValueFromFootValue(double value)
    {
        return truncateDecimalPlaces(value * 304.8);
    }


    /**
     * Yard factors are exact (1 yd = 3 ft = 36 in = 0.9144 m), so 2 yd gives 1.8288 m.
     */
    public static double getFootValueFromYardValue(double value)
    {
        return truncateDecimalPlaces(value * 3);
    }
    public static double getInchValueFromYardValue(double value)
    {
        return truncateDecimalPlaces(value * 36);
    }
    public static double getMillimeterValueFromYardValue(double value)
    {
        return truncateDecimalPlaces(value * 914.4);
    }
    public static double getCentimeterValueFromYardValue(double value)
    {
        return truncateDecimalPlaces(value * 91.44);
    }
    public static double getMeterValueFromYardValue(double value)
    {
        return truncateDecimalPlaces(value * 0.9144);
    }


    /**
     * The metric factors from inches are exact (1 in = 2.54 cm), so 10 in gives 25.4 cm.
     */
    public static double getFootValueFromInchValue(double value)
    {
        return truncateDecimalPlaces(value * 0.0833333);
    }
    public static double getYardValueFromInchValue(double value)
    {
        return truncateDecimalPlaces(value * 0.0277778);
    }
    public static double getMillimeterValueFromInchValue(double value)
    {
        return truncateDecimalPlaces(value * 25.4);
    }
    public static double getCentimeterValueFromInchValue(double value)
    {
        return truncateDecimalPlaces(value * 2.54);
    }
    public static double getMeterValueFromInchValue(double value)
    {
        return truncateDecimalPlaces(value * 0.0254);
    }

    /**
     * 0.0174533 is pi/180 rounded to six significant digits, so 180 degrees gives 180 × 0.0174533
     * = 3.141594, which floors to 3.14159.
     */
    public static double getRadiansFromDegrees(double value)
    {
        return truncateDecimalPlaces(value * 0.0174533);
    }

    /**
     * 57.2958 is 180/pi rounded, so 1 radian gives 57.2958 and 0.5 radian gives 28.6479.
     */
    public static double getDegreesFromRadian(double value)
    {
        return truncateDecimalPlaces(value * 57.2958);
    }


    /**
     * Converts a value held in the range's base unit into the range's own display unit and writes
     * it back as the range's default value. A value is converted only at power 1, with a METER
     * base for length units or a RADIAN base for "deg" and "radian". Every other combination,
     * including a null base unit, logs an error, leaves the range untouched and returns the value
     * unchanged. Base units are compared through toString. Example: 0.5 with METER and units
     * "inch" gives 0.5 × 39.3701 = 19.68505.
     */
    public static double convertValue(double value, BTQuantityRange sketchLineItem, GBTBaseUnit btBaseUnit, int power){
        if("inch".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.METER.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = getInchValueFromMeterValue(value);
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("centimeter".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.METER.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = getCentimeterValueFromMeterValue(value);
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("millimeter".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.METER.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = getMillimeterValueFromMeterValue(value);
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("yard".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.METER.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = getYardValueFromMeterValue(value);
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("foot".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.METER.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = getFootValueFromMeterValue(value);
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("meter".equals(sketchLineItem.getUnits())){
            // Meter to meter keeps the value but still stores it as the range's default.
            if(btBaseUnit != null && GBTBaseUnit.METER.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = value * 1;
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("deg".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.RADIAN.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    // The factor is applied directly rather than through getDegreesFromRadian, so
                    // this result is not floored to five decimal places; 1 radian gives 57.2958.
                    value = value * 57.2958;
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else if("radian".equals(sketchLineItem.getUnits())){
            if(btBaseUnit != null && GBTBaseUnit.RADIAN.toString().equals(btBaseUnit.toString())) {
                if(power == 1) {
                    value = value * 1;
                    sketchLineItem.setDefaultValue(value);
                }
                else{
                    Timber.e("Unhandled power: " + power);
                }
            }
            else
            {
                Timber.e("Unhandled GBTBaseUnit unit: " + btBaseUnit);
            }
        }
        else{
            // An unrecognised units string, including a null one, lands here, and the value is
            // returned as given.
            Timber.e("Unhandled range unit: " + btBaseUnit);
        }
        return value;
    }


    /**
     * Dispatch has two levels: the line item's unit picks a convert*Value helper, which then picks
     * the factor for the preferred unit. Same-unit pairs, unknown names and null on either side
     * return the value as given and unfloored. The angle names here are "degree" and "radian", and
     * they convert only to each other. Example: 2 with "foot" and "inch" gives 24.0.
     */
    public static double convertValue(double value, String lineItemUnits, String userPreferenceUnits) {
        if("inch".equals(lineItemUnits)) {
            value = convertInchValue(value, userPreferenceUnits);
        } else if("centimeter".equals(lineItemUnits)) {
            value = convertCentimeterValue(value, userPreferenceUnits);
        } else if("millimeter".equals(lineItemUnits)) {
            value = convertMillimeterValue(value, userPreferenceUnits);
        } else if("yard".equals(lineItemUnits)) {
            value = convertYardValue(value, userPreferenceUnits);
        } else if("foot".equals(lineItemUnits)) {
            value = convertFootValue(value, userPreferenceUnits);
        } else if("meter".equals(lineItemUnits)) {
            value = convertMeterValue(value, userPreferenceUnits);
        } else if("degree".equals(lineItemUnits)) {
            value = convertDegreeValue(value, userPreferenceUnits);
        } else if("radian".equals(lineItemUnits)) {
            value = convertRadianValue(value, userPreferenceUnits);
        }
        return value;
    }


    /**
     * Each length helper checks the five other length units; its own unit, angle names and any
     * other string fall through and return the value unchanged.
     */
    public static double convertInchValue(double value, String usePreferenceUnits){
        if("centimeter".equals(usePreferenceUnits)) {
            value = getCentimeterValueFromInchValue(value);
        } else if("millimeter".equals(usePreferenceUnits)) {
            value = getMillimeterValueFromInchValue(value);
        } else if("yard".equals(usePreferenceUnits)) {
            value = getYardValueFromInchValue(value);
        } else if("foot".equals(usePreferenceUnits)) {
            value = getFootValueFromInchValue(value);
        }else if("meter".equals(usePreferenceUnits)) {
            value = getMeterValueFromInchValue(value);
        }
        return value;
    }

    public static double convertMeterValue(double value, String usePreferenceUnits){
        if("centimeter".equals(usePreferenceUnits)) {
            value = getCentimeterValueFromMeterValue(value);
        } else if("millimeter".equals(usePreferenceUnits)) {
            value = getMillimeterValueFromMeterValue(value);
        } else if("yard".equals(usePreferenceUnits)) {
            value = getYardValueFromMeterValue(value);
        } else if("foot".equals(usePreferenceUnits)) {
            value = getFootValueFromMeterValue(value);
        }else if("inch".equals(usePreferenceUnits)) {
            value = getInchValueFromMeterValue(value);
        }
        return value;
    }


    public static double convertMillimeterValue(double value, String usePreferenceUnits){
        if("centimeter".equals(usePreferenceUnits)) {
            value = getCentimeterValueFromMillimeterValue(value);
        } else if("meter".equals(usePreferenceUnits)) {
            value = getMeterValueFromMillimeterValue(value);
        } else if("yard".equals(usePreferenceUnits)) {
            value = getYardValueFromMillimeterValue(value);
        } else if("foot".equals(usePreferenceUnits)) {
            value = getFootValueFromMillimeterValue(value);
        }else if("inch".equals(usePreferenceUnits)) {
            value = getInchValueFromMillimeterValue(value);
        }
        return value;
    }


    public static double convertCentimeterValue(double value, String usePreferenceUnits){
        if("millimeter".equals(usePreferenceUnits)) {
            value = getMillimeterValueFromCentimeterValue(value);
        } else if("meter".equals(usePreferenceUnits)) {
            value = getMeterValueFromCentimeterValue(value);
        } else if("yard".equals(usePreferenceUnits)) {
            value = getYardValueFromCentimeterValue(value);
        } else if("foot".equals(usePreferenceUnits)) {
            value = getFootValueFromCentimeterValue(value);
        }else if("inch".equals(usePreferenceUnits)) {
            value = getInchValueFromCentimeterValue(value);
        }
        return value;
    }


    public static double convertYardValue(double value, String usePreferenceUnits){
        if("millimeter".equals(usePreferenceUnits)) {
            value = getMillimeterValueFromYardValue(value);
        } else if("meter".equals(usePreferenceUnits)) {
            value = getMeterValueFromYardValue(value);
        } else if("centimeter".equals(usePreferenceUnits)) {
            value = getCentimeterValueFromYardValue(value);
        } else if("foot".equals(usePreferenceUnits)) {
            value = getFootValueFromYardValue(value);
        }else if("inch".equals(usePreferenceUnits)) {
            value = getInchValueFromYardValue(value);
        }
        return value;
    }


    public static double convertFootValue(double value, String usePreferenceUnits){
        if("millimeter".equals(usePreferenceUnits)) {
            value = getMillimeterValueFromFootValue(value);
        } else if("meter".equals(usePreferenceUnits)) {
            value = getMeterValueFromFootValue(value);
        } else if("centimeter".equals(usePreferenceUnits)) {
            value = getCentimeterValueFromFootValue(value);
        } else if("yard".equals(usePreferenceUnits)) {
            value = getYardValueFromFootValue(value);
        }else if("inch".equals(usePreferenceUnits)) {
            value = getInchValueFromFootValue(value);
        }
        return value;
    }

    /**
     * Only "degree" is converted; a length name returns the radian value unchanged.
     */
    public static double convertRadianValue(double value, String usePreferenceUnits){
        if("degree".equals(usePreferenceUnits)) {
            value = getDegreesFromRadian(value);
        }
        return value;
    }

    /**
     * Only "radian" is converted; for example, 90 degrees gives 90 × 0.0174533 = 1.570797, which
     * floors to 1.57079.
     */
    public static double convertDegreeValue(double value, String usePreferenceUnits){
        if("radian".equals(usePreferenceUnits)) {
            value = getRadiansFromDegrees(value);
        }
        return value;
    }

    /**
     * Floors toward negative infinity at five decimal places, so positive values lose digits and
     * negative values move away from zero: 123.456789 gives 123.45678 and -0.000001 gives
     * -0.00001. NaN and infinities are returned first because the BigDecimal constructor rejects
     * them with NumberFormatException. As an example of the pre-rounding, 0.29 × 100 is
     * 28.999999999999996 as a double; 15 digits make it 29.0000000000000, which floors to 29.0
     * rather than 28.99999.
     */
    public static double truncateDecimalPlaces(double value){
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        // Round to the 15 significant digits a double holds exactly before flooring, so a product
        // one ulp below a decimal is not pulled down a unit.
        return new BigDecimal(value).round(new MathContext(15))
                .setScale(5, RoundingMode.FLOOR).doubleValue();
    }

    /**
     * Wraps an integer in HTML sup and small tags for text rendered as HTML; for example, 2 gives
     * "<sup><small>2</small></sup>".
     */
    public static String makeSuperString(int value){
        return "<sup><small>" + value +"</small></sup>";
    }
    /**
     * The pattern "0" uses no grouping separators and forces no fraction digits, so 2.0 gives "2",
     * 2.50 gives "2.5", and 3.14159 gives "3.142" under DecimalFormat's default half-even
     * rounding. Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
     */
    public static String stripTrailingZeroes(double value){
        // This function is used to only display a limited number of decimal places in an expression.
        DecimalFormat decimalFormat = new DecimalFormat("0",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        //The maximum decimal digits to be shown is 3.
        decimalFormat.setMaximumFractionDigits(3);
        return decimalFormat.format(value);
    }
}
