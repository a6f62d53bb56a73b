/*
 * Turns one measurement's display data into one or more labelled text rows and, for rows backed by
 * point data, into drawing data for the graphics layer. The public factory modelsFromDisplayData
 * picks a builder by the concrete display-data class. Each builder scales the raw value by a
 * factor from BTUtils.convertFromBaseUnit and formats it to fixed decimals. Distance data can fan
 * out into a main row, delta X/Y/Z rows and start/end coordinate rows, each tagged with a
 * BTGLMeasurementType. Every row keeps its source display data, so getGraphicsDisplayData and
 * toSpannableString can later rebuild drawing data or an icon-decorated label from it.
 */
package com.ixbetor.app.models;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.graphics.gen.BTGLMeasurement;
import com.ixbetor.app.graphics.gen.BTGLMeasurementType;
import com.ixbetor.app.graphics.gen.BTGLVector3f;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.display.BTAngularMeasureDisplayData;
import com.ixbetor.serialize.display.BTArclengthMeasureDisplayData;
import com.ixbetor.serialize.display.BTCurvatureDeviationMeasureDisplayData;
import com.ixbetor.serialize.display.BTDistanceMeasureDisplayData;
import com.ixbetor.serialize.display.BTMeasureDisplayData;
import com.ixbetor.serialize.display.BTSurfaceAreaMeasureDisplayData;
import com.ixbetor.serialize.display.gen.GBTMeasureTypeEnum;
import com.ixbetor.serialize.math.BTVector3d;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class BTMeasurementModel {
    
    /**
     * Plain row text; toString returns it unchanged and toSpannableString decorates it.
     */
    private String displayText_;
    /**
     * Row kind handed to the graphics layer by getDistanceDisplayData. Only the distance builders
     * set it, so rows from the other builders leave it null.
     */
    private BTGLMeasurementType displayDataType_;
    /**
     * Source display data. All rows built from one measurement share the same instance, so they
     * draw the same start and end points.
     */
    private BTMeasureDisplayData displayDataMessage_;
    
    private BTMeasurementModel() {
        
    }
    
    /**
     * Leaves displayDataType_ unset; callers that need a row kind assign it right after
     * construction.
     */
    private BTMeasurementModel(String displayText, BTMeasureDisplayData displayData) {
        this.displayText_ = displayText;
        this.displayDataMessage_ = displayData;
    }
    
    /**
     * Yields a single row of id, converted value to three decimals, and unit abbreviation. For
     * example, a factor of 2.0 and a raw value of 0.5 give "<id> 1.000 <abbr>".
     */
    private static List<BTMeasurementModel> modelsFromAngularMeasure(BTAngularMeasureDisplayData measureDisplayData, Map<GBTQuantityType, String> rawToDisplayUnits) {
        String currentAngleUnit = rawToDisplayUnits.get(GBTQuantityType.ANGLE);

        BTUserSettings settingsManager = BTUserSettings.getInstance();
        String angleUnitString = settingsManager.getUnitAbbreviation(currentAngleUnit);
        // The result of converting one base unit is used as a plain multiplier, so one call serves
        // every value in this row.
        double angleUnitConversionFactor = BTUtils.convertFromBaseUnit(1, currentAngleUnit);
        String displayedText = String.format("%s %.3f %s", measureDisplayData.getMeasurementId(),
                                                                measureDisplayData.getValue() * angleUnitConversionFactor,
                                                                angleUnitString);
        BTMeasurementModel model = new BTMeasurementModel(displayedText, measureDisplayData);
        return new ArrayList<>(Arrays.asList(model));
    }
    
    /**
     * Area scales with the square of length, so the length factor is squared; a factor of 10
     * multiplies raw area by 100. The abbreviation gets a superscript 2 appended.
     */
    private static List<BTMeasurementModel> modelsFromSurfaceAreaMeasure(BTSurfaceAreaMeasureDisplayData measureDisplayData, Map<GBTQuantityType, String> rawToDisplayUnits) {
        String currentGlobalLengthUnit = rawToDisplayUnits.get(GBTQuantityType.LENGTH);

        BTUserSettings settingsManager = BTUserSettings.getInstance();
        String lengthUnitString = settingsManager.getUnitAbbreviation(currentGlobalLengthUnit) + BTMathUtils.makeSuperString(2);
        double lengthUnitConversionFactor = BTUtils.convertFromBaseUnit(1, currentGlobalLengthUnit);

        String displayedText = String.format("%s %.3f %s",
                                            measureDisplayData.getMeasurementId(),
                                            measureDisplayData.getValue() * (lengthUnitConversionFactor * lengthUnitConversionFactor),
                                            lengthUnitString);

        BTMeasurementModel model = new BTMeasurementModel(displayedText, measureDisplayData);
        return new ArrayList<>(Arrays.asList(model));
    }
    
    /**
     * Same single-row layout as the angular case, but using the length unit and an unsquared
     * factor.
     */
    private static List<BTMeasurementModel> modelsFromArclengthMeasure(BTArclengthMeasureDisplayData measureDisplayData, Map<GBTQuantityType, String> rawToDisplayUnits) {
        String currentGlobalLengthUnit = rawToDisplayUnits.get(GBTQuantityType.LENGTH);

        BTUserSettings settingsManager = BTUserSettings.getInstance();
        String lengthUnitString = settingsManager.getUnitAbbreviation(currentGlobalLengthUnit);
        double lengthUnitConversionFactor = BTUtils.convertFromBaseUnit(1, currentGlobalLengthUnit);

        String displayedText = String.format("%s %.3f %s",
                                            measureDisplayData.getMeasurementId(),
                                            measureDisplayData.getValue() * lengthUnitConversionFactor,
                                            lengthUnitString);

        BTMeasurementModel model = new BTMeasurementModel(displayedText, measureDisplayData);
        return new ArrayList<>(Arrays.asList(model));
    }

    /**
     * Needs no unit map. The raw ratio is multiplied by 100 and shown to two decimals, and "%%"
     * prints a literal percent sign. For example, 0.0345 becomes "<id> 3.45 %".
     */
    private static List<BTMeasurementModel> modelsFromCurvatureDeviationMeasure(BTCurvatureDeviationMeasureDisplayData measureDisplayData) {
        String displayedText = String.format("%s %.2f %%",
                measureDisplayData.getMeasurementId(),
                measureDisplayData.getValue() * 100);
        BTMeasurementModel model = new BTMeasurementModel(displayedText, measureDisplayData);
        return new ArrayList<>(Arrays.asList(model));
    }

    /**
     * Rows are appended in display order: main value, delta X/Y/Z, start point, end point.
     * POSITION and CENTER_POSITION produce only the start-point coordinate rows.
     */
    private static List<BTMeasurementModel> modelsFromDistanceMeasure(BTDistanceMeasureDisplayData measureDisplayData, Map<GBTQuantityType, String> rawToDisplayUnits) {
        ArrayList<BTMeasurementModel> models = new ArrayList<>();
        
        String currentGlobalLengthUnit = rawToDisplayUnits.get(GBTQuantityType.LENGTH);

        BTUserSettings settingsManager = BTUserSettings.getInstance();
        String lengthUnitString = settingsManager.getUnitAbbreviation(currentGlobalLengthUnit);
        double lengthUnitConversionFactor = BTUtils.convertFromBaseUnit(1, currentGlobalLengthUnit);
    
        boolean showMainDistance = true;
        // If the measurement type is MIN_DISTANCE and either of the last two selected entities is a construction plane, do not show distance.
        if (measureDisplayData.getMeasurementType() == GBTMeasureTypeEnum.MIN_DISTANCE) {
            List<BTSelection> selections = BTSelectionManager.getSelectedSketchEntities();
            int selectedEntitiesCount = selections.size();
            if (selectedEntitiesCount > 1) {
                showMainDistance = true;
                // Only the last two selections are visited; with three selected entities the loop
                // checks indices 1 and 2. With fewer than two selections the main distance stays
                // shown.
                for (int i = selectedEntitiesCount - 2; i < selectedEntitiesCount; i++) {
                    BTSelection selectedItem = selections.get(i);
                    if (selectedItem != null && selectedItem.isEntity() && selectedItem.isConstruction() && selectedItem.isPlanar()) {
                        showMainDistance = false;
                    }
                }
            }
        }
        // Point rows are only built when the data carries points to show; otherwise a single value
        // row is made.
        if (measureDisplayData.getHasDataForDisplay()) {

            if (measureDisplayData.getMeasurementType() == GBTMeasureTypeEnum.POSITION ||
               measureDisplayData.getMeasurementType() == GBTMeasureTypeEnum.CENTER_POSITION) {
                // position and center position
                ArrayList<String> locationInfo = getFormattedText(measureDisplayData.getMeasurementId().replace("Loc", ""), measureDisplayData.getStartPoint(), lengthUnitConversionFactor, lengthUnitString);
                // The label is the measurement id with every "Loc" removed.
                // separateXYZMeasurements then cuts the label off the X row at its first colon.
                separateXYZMeasurements(locationInfo, measureDisplayData, models, BTGLMeasurementType.START);
            }
            else {
                // distance and all other startpoint, endpoint types of measurements
                boolean suppressDeltaMeasurement = false;
                // A zero-valued "dist:" measure, as judged by approximatelyEquals, suppresses both
                // the delta rows and the end-point row below.
                if (measureDisplayData.getMeasurementId().contains("dist:") && BTUtils.approximatelyEquals(0, measureDisplayData.getValue()))
                    suppressDeltaMeasurement = true;
                if (showMainDistance) {
                    String canonicalString = String.format("%s %.3f %s",
                            measureDisplayData.getMeasurementId(),
                            measureDisplayData.getValue() * lengthUnitConversionFactor,
                            lengthUnitString);
                    BTMeasurementModel model = new BTMeasurementModel(canonicalString, measureDisplayData);
                    // Only this main row is tagged DISTANCE; the component rows get DELTA, START
                    // or END.
                    model.displayDataType_ = BTGLMeasurementType.DISTANCE;
                    models.add(model);

                    // Do not show delta (dx, dy, dz) measurement for feature diameter/radius measures and distance measures of zero value
                    if (!measureDisplayData.getMeasurementId().contains("Diameter") &&
                            !measureDisplayData.getMeasurementId().contains("Radius") && !suppressDeltaMeasurement) {
                        // The delta is computed as end minus start. Start (1,2,3) and end (4,2,0)
                        // give (3,0,-3), and each component is then scaled by the length factor.
                        BTVector3d deltaVector = subtract(measureDisplayData.getEndPoint(), measureDisplayData.getStartPoint());
                        ArrayList<String> locationDistanceInfo = getDeltaFormattedText(measureDisplayData.getMeasurementId(), deltaVector, lengthUnitConversionFactor, lengthUnitString);
                        separateXYZMeasurements(locationDistanceInfo, measureDisplayData, models, BTGLMeasurementType.DELTA);
                    }
                }

                // TextUtils.isEmpty treats null as empty, so a missing label skips the start-point
                // rows.
                if (!TextUtils.isEmpty(measureDisplayData.getEntity0Label())) {
                    ArrayList<String> locationOneInfo = getFormattedText(measureDisplayData.getEntity0Label(), measureDisplayData.getStartPoint(), lengthUnitConversionFactor, lengthUnitString);
                    separateXYZMeasurements(locationOneInfo, measureDisplayData, models, BTGLMeasurementType.START);
                }

                // Unlike the start-point rows, the end-point rows are also dropped for a
                // zero-valued "dist:" measure.
                if (!TextUtils.isEmpty(measureDisplayData.getEntity1Label()) && !suppressDeltaMeasurement) {
                    ArrayList<String> locationTwoInfo = getFormattedText(measureDisplayData.getEntity1Label(), measureDisplayData.getEndPoint(), lengthUnitConversionFactor, lengthUnitString);
                    separateXYZMeasurements(locationTwoInfo, measureDisplayData, models, BTGLMeasurementType.END);
                }
            }

        }
        else {
            // Without point data only the measured value is shown
            String displayedText = String.format("%s %.3f %s",
                                                measureDisplayData.getMeasurementId(),
                                                measureDisplayData.getValue() * lengthUnitConversionFactor,
                                                lengthUnitString);
            // No row kind is set here. getGraphicsDisplayData returns null for this data anyway,
            // since it has no data for display.
            BTMeasurementModel model = new BTMeasurementModel(displayedText, measureDisplayData);
            models.add(model);
        }
        return models;
    }

    /**
     * Each double is narrowed to float, so precision beyond float range is lost in the drawn
     * geometry.
     */
    private static BTGLVector3f btglVector3fFromBtVector3d(BTVector3d value) {
        return new BTGLVector3f((float)value.getX(), (float)value.getY(), (float)value.getZ());
    }

    /**
     * Returns three rows, X, Y and Z, each scaled and to three decimals. Only the X row carries
     * the label prefix. separateXYZMeasurements needs that X row to contain ':' or '：'; without
     * one, its split yields a single element and indexing [1] throws.
     */
    private static ArrayList<String> getFormattedText(String labelName, BTVector3d vector, double conversion, String unitString) {
        ArrayList<String> locationInfo = new ArrayList<>();
        locationInfo.add(String.format("%sX %.3f %s", labelName, vector.getX() * conversion, unitString));
        locationInfo.add(String.format("Y %.3f %s", vector.getY() * conversion, unitString));
        locationInfo.add(String.format("Z %.3f %s", vector.getZ() * conversion, unitString));
        return locationInfo;
    }

    /**
     * Produces exactly the same layout as getFormattedText; it is used for the delta vector, with
     * the measurement id as label.
     */
    private static ArrayList<String> getDeltaFormattedText(String labelName, BTVector3d vector, double conversion, String unitString) {
        ArrayList<String> locationInfo = new ArrayList<>();
        locationInfo.add(String.format("%sX %.3f %s", labelName, vector.getX() * conversion, unitString));
        locationInfo.add(String.format("Y %.3f %s", vector.getY() * conversion, unitString));
        locationInfo.add(String.format("Z %.3f %s", vector.getZ() * conversion, unitString));
        return locationInfo;
    }

    /**
     * Splits the label off the X row. For example, "P:X 1.000 mm" becomes label "P:" and row "X
     * 1.000 mm"; any text after a second colon is dropped. An optional header row is added, then
     * the three component rows, all with the same display data and row kind.
     */
    private static void separateXYZMeasurements(ArrayList<String> measurementStringArray, BTDistanceMeasureDisplayData measureDisplayData, ArrayList<BTMeasurementModel> models, BTGLMeasurementType dataType) {

        String point = "";
        String labelName = measurementStringArray.get(0).split("[:：]")[0] + ":";
        String xMeasure = measurementStringArray.get(0).split("[:：]")[1];
        measurementStringArray.set(0, xMeasure);

        // A header row is added only when the label contains one of these localized strings.
        // Because && binds tighter than ||, the center_dist exclusion applies only to the center
        // test.
        if (labelName.contains(BTApplication.getContext().getResources().getString(R.string.point)) ||
                labelName.contains(BTApplication.getContext().getResources().getString(R.string.center)) && !labelName.contains(BTApplication.getContext().getResources().getString(R.string.center_dist)) ||
                labelName.contains(BTApplication.getContext().getResources().getString(R.string.ellipse)) ||
                labelName.contains(BTApplication.getContext().getResources().getString(R.string.max_rad_pt)) ||
                labelName.contains(BTApplication.getContext().getResources().getString(R.string.min_rad_pt)))
            point = labelName;

        if (point != ""){
            BTMeasurementModel model = new BTMeasurementModel(point, measureDisplayData);
            model.displayDataType_ = dataType;
            models.add(model);
        }

        // The list now holds the X row without its label, followed by the Y and Z rows.
        for (String measurementString : measurementStringArray) {
                BTMeasurementModel model = new BTMeasurementModel(measurementString, measureDisplayData);
                model.displayDataType_ = dataType;
                models.add(model);
        }
    }

    /**
     * The icon depends on measurement type and leading axis letter. MAX_DISTANCE and MIN_DISTANCE
     * use limit icons, and every other type uses along-axis icons. Text not starting with X, Y or
     * Z, such as a header row, comes back as an empty span string.
     */
    private SpannableString reformatText(Context context, String origText) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (displayDataMessage_.getMeasurementType().equals(GBTMeasureTypeEnum.MAX_DISTANCE)) {
            if (origText.startsWith("X")) {
                buildDisplayText(context, builder, origText, R.drawable.ic_x_linear_limit_max);
            } else if (origText.startsWith("Y")) {
                buildDisplayText(context, builder, origText, R.drawable.ic_y_linear_limit_max);
            } else if (origText.startsWith("Z")) {
                buildDisplayText(context, builder, origText, R.drawable.ic_z_linear_limit_max);
            }
        } else if (displayDataMessage_.getMeasurementType().equals(GBTMeasureTypeEnum.MIN_DISTANCE)) {
            if (origText.startsWith("X")) {
                buildDisplayText(context, builder, origText, R.drawable.ic_x_linear_limit_min);
            } else if (origText.startsWith("Y")) {
                buildDisplayText(context, builder, origText, R.drawable.ic_y_linear_limit_min);
            } else if (origText.startsWith("Z")) {
                buildDisplayText(context, builder, origText, R.drawable.ic_z_linear_limit_min);
            }
        } else if (origText.startsWith("X")) {
            buildDisplayText(context, builder, origText, R.drawable.ic_xyz_along_x);
        } else if (origText.startsWith("Y")) {
            buildDisplayText(context, builder, origText, R.drawable.ic_xyz_along_y);
        } else if (origText.startsWith("Z")) {
            buildDisplayText(context, builder, origText, R.drawable.ic_xyz_along_z);
        }

        return SpannableString.valueOf(builder);
    }

    /**
     * Expects at least three space-separated tokens: "X 1.000 mm" gives X, 1.000 and mm. The
     * ImageSpan covers the last character of the first token, so the axis letter is drawn as the
     * icon after two tabs. Fewer tokens throw ArrayIndexOutOfBoundsException, and tokens past the
     * third are dropped.
     */
    private void buildDisplayText(Context context, SpannableStringBuilder builder, String origText, int drawable) {
        String[] tmpArr = origText.split(" ");
        builder.append("\t\t").append(tmpArr[0]);
        builder.setSpan(new ImageSpan(context, drawable),
                builder.length() - 1, builder.length(), 0);
        builder.append(String.valueOf(' ')).append(tmpArr[1]).append(String.valueOf(' ')).append(tmpArr[2]);
    }

    /**
     * Computes the component-wise difference vector1 − vector2 in a new vector; both inputs are
     * left untouched.
     */
    private static BTVector3d subtract(BTVector3d vector1, BTVector3d vector2) {
        BTVector3d retVal = new BTVector3d();
        retVal.setX(vector1.getX() - vector2.getX());
        retVal.setY(vector1.getY() - vector2.getY());
        retVal.setZ(vector1.getZ() - vector2.getZ());

        return retVal;
    }

    /**
     * Display-data classes not matched here yield an empty list rather than null, so callers can
     * add the result without checks.
     */
    public static Collection<? extends BTMeasurementModel> modelsFromDisplayData(
            BTMeasureDisplayData measureDisplayData, Map<GBTQuantityType, String> rawToDisplayUnits) {
        if (measureDisplayData instanceof BTAngularMeasureDisplayData) {
            return modelsFromAngularMeasure((BTAngularMeasureDisplayData)measureDisplayData, rawToDisplayUnits);
        }
        else if (measureDisplayData instanceof BTDistanceMeasureDisplayData) {
            return modelsFromDistanceMeasure((BTDistanceMeasureDisplayData)measureDisplayData, rawToDisplayUnits);
        }
        else if (measureDisplayData instanceof BTArclengthMeasureDisplayData) {
            return modelsFromArclengthMeasure((BTArclengthMeasureDisplayData)measureDisplayData, rawToDisplayUnits);
        }
        else if (measureDisplayData instanceof BTSurfaceAreaMeasureDisplayData) {
            return modelsFromSurfaceAreaMeasure((BTSurfaceAreaMeasureDisplayData)measureDisplayData, rawToDisplayUnits);
        }
        else if (measureDisplayData instanceof BTCurvatureDeviationMeasureDisplayData) {
            return modelsFromCurvatureDeviationMeasure((BTCurvatureDeviationMeasureDisplayData)measureDisplayData);
        }
        else {
            return new ArrayList<>(0);
        }
    }

    /**
     * Returns null when there is no source data, when it has no data for display, or when it is
     * neither angular nor distance data.
     */
    public BTGLMeasurement getGraphicsDisplayData() {
        if (displayDataMessage_ == null || 
                !displayDataMessage_.getHasDataForDisplay())
            return null;
        if (displayDataMessage_ instanceof BTAngularMeasureDisplayData) {
            return getAngularDisplayData();
        }
        else if (displayDataMessage_ instanceof BTDistanceMeasureDisplayData) {
            return getDistanceDisplayData();
        }
        return null;
    }
        
    public BTMeasureDisplayData getDisplayDataMessage() {
        return this.displayDataMessage_;
    }
    
    /**
     * The points come from the shared display data, and the row's own displayDataType_ sets how
     * they are drawn. Rows that were never tagged pass a null type.
     */
    private BTGLMeasurement getDistanceDisplayData() {
        BTDistanceMeasureDisplayData displayData =
                (BTDistanceMeasureDisplayData)displayDataMessage_;
        BTGLMeasurement retVal = new BTGLMeasurement();
        retVal.setType(displayDataType_);
        retVal.setStartPoint(btglVector3fFromBtVector3d(displayData.getStartPoint()));
        retVal.setEndPoint(btglVector3fFromBtVector3d(displayData.getEndPoint()));
        return retVal;
    }
    
    /**
     * The angle is passed in raw base units cast to float. Unlike the text rows, it is not
     * converted to the display unit.
     */
    private BTGLMeasurement getAngularDisplayData() {
        BTAngularMeasureDisplayData displayData = 
                (BTAngularMeasureDisplayData)displayDataMessage_;
        BTGLMeasurement retVal = new BTGLMeasurement();
        retVal.setType(BTGLMeasurementType.ANGLE);
        retVal.setStartPoint(btglVector3fFromBtVector3d(displayData.getStartPoint()));
        retVal.setEndPoint(btglVector3fFromBtVector3d(displayData.getEndPoint()));
        retVal.setAngle((float)displayData.getValue());
        retVal.setAngleStartLine(btglVector3fFromBtVector3d(displayData.getStartDirection()));
        retVal.setAngleEndLine(btglVector3fFromBtVector3d(displayData.getEndDirection()));
        retVal.setAngleNormal(btglVector3fFromBtVector3d(displayData.getUnitNormal()));
        
        return retVal;
    }

    @Override
    public String toString() {
        return displayText_;
    }

    /**
     * Applies the icon formatting to displayText_; see reformatText for which rows come back
     * empty.
     */
    public SpannableString toSpannableString(Context context) {
        return reformatText(context, displayText_);
    }
}
