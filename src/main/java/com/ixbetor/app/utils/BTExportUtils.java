/*
 * Converts two numeric texts, a tolerance and a total thickness, from one length unit to another
 * by rewriting the given StringBuilders. Both values are parsed first, then a nested switch on the
 * previous and new unit names picks a matching BTMathUtils conversion, and both results are
 * written back through JavaUtils.formatDouble. Six unit names are handled: Millimeter, Centimeter,
 * Meter, Inch, Yard and Foot. A pair with no matching case, including the same unit twice, keeps
 * the parsed values but still reformats them.
 */
package com.ixbetor.app.utils;

/*
The class convert the custom fields values on units change
 */

public class BTExportUtils {
    /**
     * Both builders act as in-out parameters. Their contents must parse as doubles, and the unit
     * names must match the case labels exactly, since string switches are case-sensitive.
     */
    public static void convertCustomFieldsOnUnitsChange(String previousUnit, String newUnit, StringBuilder tolerance, StringBuilder totalThickness) {
        // Both values are parsed before either builder is changed, so a NumberFormatException from
        // empty or non-numeric text leaves both inputs untouched.
        double tolerance_val = Double.parseDouble(tolerance.toString());
        double totalThickness_val = Double.parseDouble(totalThickness.toString());
        // A null previousUnit throws NullPointerException here. An unknown name matches no case
        // and falls through to the reformatting below.
        switch (previousUnit) {
            case "Millimeter":
                // The inner switch picks the target unit. Each case applies the same conversion to
                // both values, so they always end up in the same unit.
                switch (newUnit) {
                    case "Centimeter":
                        tolerance_val = BTMathUtils.getCentimeterValueFromMillimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getCentimeterValueFromMillimeterValue(totalThickness_val);
                        break;
                    case "Inch":
                        tolerance_val = BTMathUtils.getInchValueFromMillimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getInchValueFromMillimeterValue(totalThickness_val);
                        break;
                    case "Meter":
                        tolerance_val = BTMathUtils.getMeterValueFromMillimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMeterValueFromMillimeterValue(totalThickness_val);
                        break;
                    case "Yard":
                        tolerance_val = BTMathUtils.getYardValueFromMillimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getYardValueFromMillimeterValue(totalThickness_val);
                        break;
                    case "Foot":
                        tolerance_val = BTMathUtils.getFootValueFromMillimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getFootValueFromMillimeterValue(totalThickness_val);
                        break;
                }
                break;
            case "Centimeter":
                // For example, previousUnit "Centimeter" and newUnit "Inch" select
                // getInchValueFromCentimeterValue for both tolerance and thickness.
                switch (newUnit) {
                    case "Millimeter":
                        tolerance_val = BTMathUtils.getMillimeterValueFromCentimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMillimeterValueFromCentimeterValue(totalThickness_val);
                        break;
                    case "Inch":
                        tolerance_val = BTMathUtils.getInchValueFromCentimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getInchValueFromCentimeterValue(totalThickness_val);
                        break;
                    case "Meter":
                        tolerance_val = BTMathUtils.getMeterValueFromCentimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMeterValueFromCentimeterValue(totalThickness_val);
                        break;
                    case "Yard":
                        tolerance_val = BTMathUtils.getYardValueFromCentimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getYardValueFromCentimeterValue(totalThickness_val);
                        break;
                    case "Foot":
                        tolerance_val = BTMathUtils.getFootValueFromCentimeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getFootValueFromCentimeterValue(totalThickness_val);
                        break;
                }
                break;
            case "Meter":
                // Meter has no Meter case, so converting Meter to Meter leaves both numbers as
                // parsed.
                switch (newUnit) {
                    case "Millimeter":
                        tolerance_val = BTMathUtils.getMillimeterValueFromMeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMillimeterValueFromMeterValue(totalThickness_val);
                        break;
                    case "Centimeter":
                        tolerance_val = BTMathUtils.getCentimeterValueFromMeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getCentimeterValueFromMeterValue(totalThickness_val);
                        break;
                    case "Inch":
                        tolerance_val = BTMathUtils.getInchValueFromMeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getInchValueFromMeterValue(totalThickness_val);
                        break;
                    case "Yard":
                        tolerance_val = BTMathUtils.getYardValueFromMeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getYardValueFromMeterValue(totalThickness_val);
                        break;
                    case "Foot":
                        tolerance_val = BTMathUtils.getFootValueFromMeterValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getFootValueFromMeterValue(totalThickness_val);
                        break;
                }
                break;
            case "Inch":
                // Inch conversions follow the same pattern: one BTMathUtils call per value, named
                // after the target and source units.
                switch (newUnit) {
                    case "Millimeter":
                        tolerance_val = BTMathUtils.getMillimeterValueFromInchValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMillimeterValueFromInchValue(totalThickness_val);
                        break;
                    case "Centimeter":
                        tolerance_val = BTMathUtils.getCentimeterValueFromInchValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getCentimeterValueFromInchValue(totalThickness_val);
                        break;
                    case "Meter":
                        tolerance_val = BTMathUtils.getMeterValueFromInchValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMeterValueFromInchValue(totalThickness_val);
                        break;
                    case "Yard":
                        tolerance_val = BTMathUtils.getYardValueFromInchValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getYardValueFromInchValue(totalThickness_val);
                        break;
                    case "Foot":
                        tolerance_val = BTMathUtils.getFootValueFromInchValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getFootValueFromInchValue(totalThickness_val);
                        break;
                }
                break;
            case "Yard":
                // An unknown newUnit such as "yard" in lowercase matches nothing here, and the
                // values stay in yards.
                switch (newUnit) {
                    case "Millimeter":
                        tolerance_val = BTMathUtils.getMillimeterValueFromYardValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMillimeterValueFromYardValue(totalThickness_val);
                        break;
                    case "Centimeter":
                        tolerance_val = BTMathUtils.getCentimeterValueFromYardValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getCentimeterValueFromYardValue(totalThickness_val);
                        break;
                    case "Inch":
                        tolerance_val = BTMathUtils.getInchValueFromYardValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getInchValueFromYardValue(totalThickness_val);
                        break;
                    case "Meter":
                        tolerance_val = BTMathUtils.getMeterValueFromYardValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMeterValueFromYardValue(totalThickness_val);
                        break;
                    case "Foot":
                        tolerance_val = BTMathUtils.getFootValueFromYardValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getFootValueFromYardValue(totalThickness_val);
                        break;
                }
                break;
            case "Foot":
                // Foot is the last source unit. Any other previousUnit skips conversion entirely.
                switch (newUnit) {
                    case "Millimeter":
                        tolerance_val = BTMathUtils.getMillimeterValueFromFootValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMillimeterValueFromFootValue(totalThickness_val);
                        break;
                    case "Centimeter":
                        tolerance_val = BTMathUtils.getCentimeterValueFromFootValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getCentimeterValueFromFootValue(totalThickness_val);
                        break;
                    case "Inch":
                        tolerance_val = BTMathUtils.getInchValueFromFootValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getInchValueFromFootValue(totalThickness_val);
                        break;
                    case "Meter":
                        tolerance_val = BTMathUtils.getMeterValueFromFootValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getMeterValueFromFootValue(totalThickness_val);
                        break;
                    case "Yard":
                        tolerance_val = BTMathUtils.getYardValueFromFootValue(tolerance_val);
                        totalThickness_val = BTMathUtils.getYardValueFromFootValue(totalThickness_val);
                        break;
                }
                break;
        }
        // Each builder is cleared before appending, so the formatted result replaces the old text
        // instead of being added to it.
        tolerance.delete(0, tolerance.length());
        // Whatever the conversion path, both outputs pass through JavaUtils.formatDouble, so even
        // unconverted values come back in its format.
        tolerance.append(JavaUtils.formatDouble(tolerance_val));
        totalThickness.delete(0, totalThickness.length());
        totalThickness.append(JavaUtils.formatDouble(totalThickness_val));
    }
}
