/*
 * Static helpers for the rest of the app. They read and write capability flags in the preferences
 * and convert and format quantities using the units map of the user settings. They build
 * configuration parameters from their defaults and match them against a configuration, filter and
 * pick icons for nodes of the document tree, and choose owners. Several helpers start asynchronous
 * REST calls. Their callbacks update shared singletons (user info, company, team, label, project
 * and connection lists) or post events on the application bus, so results only show up after the
 * server answers. Two static fields keep state between calls: whether the user info from
 * initializeCaches has arrived, and the contact us link.
 */
package com.ixbetor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixbetor.app.activities.BTLoginActivity;
import com.ixbetor.app.activities.BTSupportActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.dialogs.HelpVersionCheckDialogFragment;
import com.ixbetor.app.fragments.BTSettingsFragment;
import com.ixbetor.app.interfaces.CapabilityCallback;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTConnectionList;
import com.ixbetor.app.models.singletons.BTDocumentFilterList;
import com.ixbetor.app.models.singletons.BTLabelList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTProjectList;
import com.ixbetor.app.models.singletons.BTTeamList;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.models.singletons.BTUserSettings;
import com.ixbetor.app.models.singletons.BTCapabilityInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfoInterface;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTCompanyListResponse;
import com.ixbetor.app.rest.data.BTCompanyPolicy;
import com.ixbetor.app.rest.data.BTEnterpriseConnectionInfo;
import com.ixbetor.app.rest.data.BTExternalConnectionMember;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTLabelListResponse;
import com.ixbetor.app.rest.data.BTLinkResponse;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTOrganizationInfo;
import com.ixbetor.app.rest.data.BTTeamListResponse;
import com.ixbetor.app.rest.data.BTUnitInfo;
import com.ixbetor.app.rest.data.BTWhereUsedConfiguration;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.UserReference;
import com.ixbetor.app.rest.data.UserSummaryInfo;
import com.ixbetor.app.rest.messages.BTCompanySummaryInfoList;
import com.ixbetor.app.rest.messages.BTProjectsResponse;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameter;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterEnum;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMConfigurationParameterString;
import com.ixbetor.serialize.bsedit.BTMConfiguredValue;
import com.ixbetor.serialize.bsedit.BTMConfiguredValueByBoolean;
import com.ixbetor.serialize.bsedit.BTMConfiguredValueByEnum;
import com.ixbetor.serialize.bsedit.BTMParameter;
import com.ixbetor.serialize.bsedit.BTMParameterBoolean;
import com.ixbetor.serialize.bsedit.BTMParameterEnum;
import com.ixbetor.serialize.bsedit.BTMParameterQuantity;
import com.ixbetor.serialize.bsedit.BTMParameterString;
import com.ixbetor.serialize.bsedit.BTMSuppressionState;
import com.ixbetor.serialize.bsedit.BTMSuppressionStateConfigured;
import com.ixbetor.serialize.bsedit.BTQuantityRange;
import com.ixbetor.serialize.bsedit.gen.GBTQuantityType;
import com.ixbetor.serialize.computeddata.gen.GBTManagedDataSetType;
import com.ixbetor.serialize.fsvalue.BTFSValue;
import com.ixbetor.serialize.fsvalue.BTFSValueBoolean;
import com.ixbetor.serialize.fsvalue.BTFSValueMap;
import com.ixbetor.serialize.fsvalue.BTFSValueMapEntry;
import com.ixbetor.serialize.fsvalue.BTFSValueNumber;
import com.ixbetor.serialize.fsvalue.BTFSValueString;
import com.ixbetor.serialize.fsvalue.BTFSValueWithUnits;
import com.ixbetor.serialize.fsvalue.gen.GBTBaseUnit;
import com.ixbetor.serialize.math.BTBSMatrix;
import com.ixbetor.serialize.ui.document.BTUiBaseInsertable;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.ixbetor.serialize.util.BTSerializer;
import com.ixbetor.util.BTUtil;
import com.pelratia.app.R;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.joda.time.DateTime;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Shared helpers of the app: capability flags, units, configurations, the resource tree, owners,
 * enterprises, support links and formatting.
 */
public class BTUtils {

    /**
     * The scale that round passes to setScale, so 0.1234565 becomes 0.123457 with HALF_UP.
     */
    private static final int ROUND_DECIMAL_PLACES = 6;
    private static final int PROVIDER_TYPE_GOOGLE = 1;
    /**
     * isInternalUser lower-cases the email before comparing, so this suffix must stay in lower
     * case or nothing will match.
     */
    private static final String INTERNAL_EMAIL_DOMAIN = "@pelratia.com";
    /**
     * Matches an opening or closing tag, with optional spaces, anywhere in the text, such as "<
     * /b>" or "<!-- x -->". It does not match "x < 3", because a letter or ! must come after the <
     * and the optional slash.
     */
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile("<\\s*/?\\s*[a-zA-Z!][^>]*>");
    /**
     * One label made of letters, digits and inner hyphens that starts and ends with a letter or
     * digit. "a" and "ab-1" pass; "-a" and "a-" fail. No length limit is checked.
     */
    private static final Pattern DOMAIN_PREFIX_PATTERN = Pattern.compile("^[a-zA-Z0-9]([a-zA-Z0-9-]*[a-zA-Z0-9])?$");
    /**
     * Counted after trimming, so " a " fails and "ab" passes.
     */
    private static final int MIN_COMPANY_NAME_LENGTH = 2;
    /**
     * Exact, case-sensitive MIME types. "IMAGE/PNG" and "image/png; x=y" are not images here. The
     * same list limits the blob image filter.
     */
    private static final List<String> IMAGE_MIME_TYPES =
            Arrays.asList("image/png", "image/jpeg", "image/jpg", "image/gif", "image/bmp");
    /**
     * A shared Jackson mapper that skips keys it has no field for, so a user details map with
     * extra entries still converts in createUserSummaryInfo.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Set once the user info of initializeCaches has arrived.
     */
    private static boolean cachesInitialized_ = false;
    /**
     * Loaded with the support links; null until the server answered.
     */
    private static String contactUsLinkUrl_;

    // Capability flags, kept in the preferences.

    public static boolean getPublicDocumentsVisible() {
        return PreferenceUtils.getPublicDocumentsVisible();
    }

    public static void setPublicDocumentsVisible(boolean value) {
        PreferenceUtils.putPublicDocumentsVisible(value);
    }

    public static boolean getSingleRevisionedPartPublication() {
        return PreferenceUtils.getSingleRevisionedPartPublication();
    }

    public static void setSingleRevisionedPartPublication(boolean value) {
        PreferenceUtils.putSingleRevisionedPartPublication(value);
    }

    public static void setSimulationEnabled(boolean value) {
        PreferenceUtils.putSimulationEnabled(value);
    }

    public static boolean getProductStructureTreeViewEnabled() {
        return PreferenceUtils.getProductStructureTreeViewEnabled();
    }

    public static void setProductStructureTreeViewEnabled(boolean value) {
        PreferenceUtils.putProductStructureTreeViewEnabled(value);
    }

    /**
     * loadOrganizations and isExternalEnterpriseActive also read this flag, so turning it off
     * stops the connections request and turns off the enterprise connection check.
     */
    public static boolean showExternalConnection() {
        return PreferenceUtils.getExternalConnectionEnabled();
    }

    public static void setExternalConnectionEnabled(boolean value) {
        PreferenceUtils.putExternalConnectionEnabled(value);
    }

    public static boolean getUnifyVersionAndRevisionReferenceEnabled() {
        return PreferenceUtils.getUnifyVersionAndRevisionReferenceEnabled();
    }

    public static void setUnifyVersionAndRevisionReferenceEnabled(boolean value) {
        PreferenceUtils.putUnifyVersionAndRevisionReferenceEnabled(value);
    }

    public static boolean isReleaseManagementEnabled() {
        return PreferenceUtils.getShouldEnableReleaseManagement();
    }

    public static void setReleaseManagementEnabled(boolean value) {
        PreferenceUtils.putShouldEnableReleaseManagement(value);
    }

    public static boolean getMixedModelingEnabled() {
        return PreferenceUtils.getMixedModelingEnabled();
    }

    public static void setMixedModelingEnabled(boolean value) {
        PreferenceUtils.putMixedModelingEnabled(value);
    }

    public static boolean showMBD() {
        return PreferenceUtils.getMBDEnabled();
    }

    public static void setMBDEnabled(boolean value) {
        PreferenceUtils.putMBDEnabled(value);
    }

    public static void setAwsWafEnabled(boolean value) {
        PreferenceUtils.putAwsWafEnabled(value);
    }

    public static boolean shouldShowDebugMenu() {
        return PreferenceUtils.getShowDebugMenu();
    }

    /**
     * Where used is answered by the product structure service, so it needs a logged in session
     * with the product structure capability.
     */
    public static boolean shouldShowWhereUsed() {
        // The login is checked first, so the stored flag is only read for a logged-in session.
        return BTApiManager.isLoggedIn() && getProductStructureTreeViewEnabled();
    }

    /**
     * Stores whether the debug menu may be shown; a failed check hides it.
     */
    public static void checkDebugCapability(final BTCancelContext cancelContext) {
        // The answer comes asynchronously, so until a callback runs the value stored by an earlier
        // check stays in effect.
        BTCapabilityInfo.performCapabilityAction(BTCapabilityInfo.CAPABILITY_DEBUG, new CapabilityCallback() {
            @Override
            public void onCapability(boolean hasClaim) {
                PreferenceUtils.putShowDebugMenu(hasClaim);
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failed request writes false, so an error never leaves the menu enabled from an
                // earlier successful check.
                PreferenceUtils.putShowDebugMenu(false);
            }

            @Override
            public BTCancelContext getCancelContext() {
                // Gives back the caller's cancel context, which ties this capability request to
                // the caller.
                return cancelContext;
            }
        });
    }

    // Numbers and units.

    public static boolean approximatelyZero(double value) {
        return JavaUtils.approximatelyZero(value);
    }

    public static boolean approximatelyEquals(double value1, double value2) {
        // The zero test of JavaUtils is applied to the difference, so the tolerance is absolute:
        // the same for tiny and for huge values.
        return JavaUtils.approximatelyZero(value1 - value2);
    }

    /**
     * Rounds to six decimal places. NaN and infinite values throw NumberFormatException.
     */
    public static double round(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 2.0000005 is rounded as that decimal
        // and gives 2.000001, instead of being pulled down by its binary error.
        return BigDecimal.valueOf(value).setScale(ROUND_DECIMAL_PLACES, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The size of one unit in base units (meter, radian, kilogram), from the user settings. An
     * unknown unit counts as a base unit.
     */
    public static double getBaseUnit(String unit) {
        // The map is read on every call. A null map, as before the user settings arrive, also
        // gives a factor of 1, so both conversions below then return their input unchanged.
        HashMap<String, BTUnitInfo> units = BTUserSettings.getInstance().getUnitsMap();
        BTUnitInfo info = (units != null) ? units.get(unit) : null;
        return (info != null) ? info.getValueInBaseUnits() : 1.0;
    }

    /**
     * For example, 25 with "millimeter" gives 0.025 when the settings give millimeter a factor of
     * 0.001.
     */
    public static double convertToBaseUnit(double value, String unit) {
        return value * getBaseUnit(unit);
    }

    public static double convertFromBaseUnit(double value, String unit) {
        // The inverse of convertToBaseUnit: 0.025 with the same millimeter factor of 0.001 gives
        // back 25.
        return value / getBaseUnit(unit);
    }

    public static double convertUnitsValue(double value, String fromUnit, String toUnit) {
        return BTMathUtils.convertValue(value, fromUnit, toUnit);
    }

    /**
     * Rewrites the quantity in the given unit: value, units and expression.
     */
    public static void convertUnits(String unit, BTMParameterQuantity quantity) {
        // A second call with the same unit returns here, so repeated calls do not rewrite the
        // expression.
        if (quantity == null || unit == null || unit.equals(quantity.getUnits())) {
            return;
        }
        // The old units are read before setUnits replaces them. The expression is rebuilt from the
        // number, so a formula in it is replaced by the converted value as plain text.
        double value = convertUnitsValue(quantity.getValue(), quantity.getUnits(), unit);
        quantity.setValue(value).setUnits(unit).setExpression(getFormattedUnitString(value, unit));
    }

    /**
     * E.g. 12.5 and "millimeter" give "12.5 mm".
     */
    public static String getFormattedUnitString(double value, String unit) {
        // When the settings give no abbreviation, the result is only the number, for example "3".
        String abbreviation = BTUserSettings.getInstance().getUnitAbbreviation(unit);
        String valueString = BTMathUtils.stripTrailingZeroes(value);
        return TextUtils.isEmpty(abbreviation) ? valueString : valueString + " " + abbreviation;
    }

    /**
     * Shows a computed value in the given default units. Lengths (of any power), angles and masses
     * are converted from base units; other values are shown as they are.
     */
    public static String getStringValueForUnits(BTFSValue value, Map<GBTQuantityType, String> defaultUnits) {
        if (value instanceof BTFSValueWithUnits) {
            BTFSValueWithUnits withUnits = (BTFSValueWithUnits) value;
            Map<GBTBaseUnit, Integer> unitToPower = withUnits.getUnitToPower();
            String unit = null;
            int power = 1;
            // Only a value with one base unit is converted. Compound units such as meter per
            // second, or a null default units map, fall through with unit still null.
            if (unitToPower != null && unitToPower.size() == 1 && defaultUnits != null) {
                Map.Entry<GBTBaseUnit, Integer> entry = unitToPower.entrySet().iterator().next();
                power = entry.getValue();
                // Length is converted at any power, so areas and volumes work. 0.0025 square
                // meters with millimeter (factor 0.001) is divided by 0.001 squared, which gives
                // 2500, and it is then shown with a squared sign.
                if (entry.getKey() == GBTBaseUnit.METER) {
                    unit = defaultUnits.get(GBTQuantityType.LENGTH);
                } else if (entry.getKey() == GBTBaseUnit.RADIAN && power == 1) {
                    unit = defaultUnits.get(GBTQuantityType.ANGLE);
                } else if (entry.getKey() == GBTBaseUnit.KILOGRAM && power == 1) {
                    unit = defaultUnits.get(GBTQuantityType.MASS);
                }
            }
            if (unit == null) {
                // With no target unit, the value stays in base units with no abbreviation, so a
                // speed shows as its plain base-unit number.
                return BTMathUtils.stripTrailingZeroes(withUnits.getValue());
            }
            String result = getFormattedUnitString(withUnits.getValue() / Math.pow(getBaseUnit(unit), power), unit);
            // Only powers 2 and 3 get a superscript. A length at power 4 or -1 is still converted
            // but shows no power sign.
            return (power == 2) ? result + "\u00B2" : (power == 3) ? result + "\u00B3" : result;
        } else if (value instanceof BTFSValueNumber) {
            return BTMathUtils.stripTrailingZeroes(((BTFSValueNumber) value).getValue());
        } else if (value instanceof BTFSValueString) {
            return ((BTFSValueString) value).getValue();
        } else if (value instanceof BTFSValueBoolean) {
            return String.valueOf(((BTFSValueBoolean) value).getValue());
        }
        // Any other kind of value, and null, goes to String.valueOf. A null value gives "null".
        return String.valueOf(value);
    }

    /**
     * E.g. LENGTH gives "Length" and ANGULAR_VELOCITY gives "Angular velocity".
     */
    public static String getNameForUnitType(GBTQuantityType unitType) {
        // Locale.ROOT keeps the lower-casing the same in every device language. For example, a
        // Turkish locale would otherwise turn "I" into a dotless i.
        String name = unitType.name().replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /**
     * A density given in kg/m^3, shown in the given mass and length units to four significant digits (7850 kg/m^3 in kg/mm^3
     * gives "0.00000785").
     */
    public static String convertedDensityValue(double value, String massUnits, String lengthUnits) {
        // Length cubed goes on top and the mass factor below: 7850 with kilogram (factor 1) and
        // millimeter (factor 0.001) gives 7850 × 1e-9 / 1 = 7.85e-6.
        double converted = value * Math.pow(getBaseUnit(lengthUnits), 3) / getBaseUnit(massUnits);
        // new BigDecimal keeps the exact binary value, and rounding to four significant digits
        // removes its noise. toPlainString writes "0.00000785" rather than "7.85E-6". A NaN or
        // infinite result, as a zero mass factor would give, throws NumberFormatException.
        return new BigDecimal(converted).round(new MathContext(4)).stripTrailingZeros().toPlainString();
    }

    public static String getAbbreviatedDensityUnits(String massUnits, String lengthUnits) {
        BTUserSettings settings = BTUserSettings.getInstance();
        // Joins the two abbreviations and cubes the length, for example "kg/mm³" when the settings
        // abbreviate kilogram and millimeter that way.
        return settings.getUnitAbbreviation(massUnits) + "/" + settings.getUnitAbbreviation(lengthUnits) + "\u00B3";
    }

    /**
     * The 4x4 matrix as 16 comma separated values, row by row.
     */
    public static String convertMatrixToString(BTBSMatrix matrix) {
        // Only the first three rows are read from the matrix. The last row is always written as 0,
        // 0, 0, 1.
        double[] values = {matrix.getM00(), matrix.getM01(), matrix.getM02(), matrix.getM03(),
                matrix.getM10(), matrix.getM11(), matrix.getM12(), matrix.getM13(),
                matrix.getM20(), matrix.getM21(), matrix.getM22(), matrix.getM23(),
                0, 0, 0, 1};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            // A separator comes before every value except the first, so there is no trailing
            // comma. Doubles print the Java way, so an identity matrix starts "1.0,0.0,0.0,0.0".
            builder.append(i == 0 ? "" : ",").append(values[i]);
        }
        return builder.toString();
    }

    // Configurations.

    /**
     * A parameter holding the default value of each configuration parameter.
     */
    public static List<BTMParameter> populateConfigurations(List<BTMConfigurationParameter> configurationParameters) {
        // Unknown kinds of configuration parameter are skipped, so the result can be shorter than
        // the input and positions may not line up. A null list gives an empty one.
        List<BTMParameter> parameters = new ArrayList<>();
        if (configurationParameters != null) {
            for (BTMConfigurationParameter configurationParameter : configurationParameters) {
                BTMParameter parameter = getParameterWithDefaultValue(configurationParameter);
                if (parameter != null) {
                    parameters.add(parameter);
                }
            }
        }
        return parameters;
    }

    /**
     * A new parameter holding the default value; null for an unknown kind of configuration
     * parameter.
     */
    public static BTMParameter getParameterWithDefaultValue(BTMConfigurationParameter configurationParameter) {
        BTMParameter parameter;
        if (configurationParameter instanceof BTMConfigurationParameterEnum) {
            BTMConfigurationParameterEnum enumParameter = (BTMConfigurationParameterEnum) configurationParameter;
            // The enum name and namespace are copied so that the new parameter refers to the same
            // enum type as the configuration input.
            parameter = new BTMParameterEnum().setEnumName(enumParameter.getEnumName()).setNamespace(enumParameter.getNamespace());
        } else if (configurationParameter instanceof BTMConfigurationParameterBoolean) {
            parameter = new BTMParameterBoolean();
        } else if (configurationParameter instanceof BTMConfigurationParameterString) {
            parameter = new BTMParameterString();
        } else if (configurationParameter instanceof BTMConfigurationParameterQuantity) {
            // An INTEGER quantity type marks the parameter as integer. Every other quantity type
            // explicitly sets it to false.
            parameter = new BTMParameterQuantity().setIsInteger(
                    ((BTMConfigurationParameterQuantity) configurationParameter).getQuantityType() == GBTQuantityType.INTEGER);
        } else {
            return null;
        }
        // The id is set here before delegating, so the overload below only fills in the value.
        parameter.setParameterId(configurationParameter.getParameterId());
        return getParameterWithDefaultValue(configurationParameter, parameter);
    }

    /**
     * Gives the parameter the default value of the configuration parameter.
     */
    public static BTMParameter getParameterWithDefaultValue(BTMConfigurationParameter configurationParameter, BTMParameter parameter) {
        // The two objects must be of matching kinds. A mismatched pair, such as a string
        // configuration with a boolean parameter, leaves the parameter unchanged and it is still
        // returned.
        if (configurationParameter instanceof BTMConfigurationParameterEnum && parameter instanceof BTMParameterEnum) {
            ((BTMParameterEnum) parameter).setValue(((BTMConfigurationParameterEnum) configurationParameter).getDefaultValue());
        } else if (configurationParameter instanceof BTMConfigurationParameterBoolean && parameter instanceof BTMParameterBoolean) {
            ((BTMParameterBoolean) parameter).setValue(((BTMConfigurationParameterBoolean) configurationParameter).getDefaultValue());
        } else if (configurationParameter instanceof BTMConfigurationParameterString && parameter instanceof BTMParameterString) {
            ((BTMParameterString) parameter).setValue(((BTMConfigurationParameterString) configurationParameter).getDefaultValue());
        } else if (configurationParameter instanceof BTMConfigurationParameterQuantity && parameter instanceof BTMParameterQuantity) {
            // The default value and its units come together from the range. The expression is
            // written as formatted text, so 10 with "millimeter" gives "10 mm".
            BTQuantityRange range = ((BTMConfigurationParameterQuantity) configurationParameter).getRangeAndDefault();
            ((BTMParameterQuantity) parameter).setUnits(range.getUnits()).setValue(range.getDefaultValue())
                    .setExpression(getFormattedUnitString(range.getDefaultValue(), range.getUnits()));
        }
        return parameter;
    }

    /**
     * Makes the defaults of the configuration parameters the values of the given configuration.
     */
    public static void adjustConfigParamWithBTFSValue(List<BTMConfigurationParameter> configurationParameters,
                                                      Map<String, BTFSValue> parameterIdToValue) {
        // If either is null, every default stays as it was.
        if (configurationParameters == null || parameterIdToValue == null) {
            return;
        }
        for (BTMConfigurationParameter parameter : configurationParameters) {
            // A parameter missing from the map gets null here. Null fails every instanceof test
            // below, so that parameter keeps its default.
            BTFSValue value = parameterIdToValue.get(parameter.getParameterId());
            // Enum values arrive as strings and are stored as the enum default unchanged.
            if (parameter instanceof BTMConfigurationParameterEnum && value instanceof BTFSValueString) {
                ((BTMConfigurationParameterEnum) parameter).setDefaultValue(((BTFSValueString) value).getValue());
            } else if (parameter instanceof BTMConfigurationParameterBoolean && value instanceof BTFSValueBoolean) {
                ((BTMConfigurationParameterBoolean) parameter).setDefaultValue(((BTFSValueBoolean) value).getValue());
            } else if (parameter instanceof BTMConfigurationParameterString && value instanceof BTFSValueString) {
                ((BTMConfigurationParameterString) parameter).setDefaultValue(((BTFSValueString) value).getValue());
            } else if (parameter instanceof BTMConfigurationParameterQuantity) {
                BTQuantityRange range = ((BTMConfigurationParameterQuantity) parameter).getRangeAndDefault();
                // A value with units comes in base units and is converted into the range's own
                // units: 0.01 with a millimeter range (factor 0.001) becomes 10. A plain number is
                // taken as it is.
                if (value instanceof BTFSValueWithUnits) {
                    range.setDefaultValue(convertFromBaseUnit(((BTFSValueWithUnits) value).getValue(), range.getUnits()));
                } else if (value instanceof BTFSValueNumber) {
                    range.setDefaultValue(((BTFSValueNumber) value).getValue());
                }
            }
        }
    }

    /**
     * Whether the configured value applies to the given configuration parameter value.
     */
    public static boolean doesParameterValueMatch(BTMParameter configurationValue, BTMConfiguredValue configuredValue) {
        // Only enum and boolean configured values can match. Any other pair, including string or
        // quantity parameters, gives false.
        if (configuredValue instanceof BTMConfiguredValueByEnum && configurationValue instanceof BTMParameterEnum) {
            return TextUtils.equals(((BTMConfiguredValueByEnum) configuredValue).getEnumValue(),
                    ((BTMParameterEnum) configurationValue).getValue());
        } else if (configuredValue instanceof BTMConfiguredValueByBoolean && configurationValue instanceof BTMParameterBoolean) {
            return ((BTMConfiguredValueByBoolean) configuredValue).getBooleanValue()
                    == ((BTMParameterBoolean) configurationValue).getValue();
        }
        return false;
    }

    /**
     * The value configured for the active value of the configuration parameter; the first value
     * when the configuration does not decide.
     */
    public static BTMParameter findActiveParameterValue(String configurationParameterId, List<BTMConfiguredValue> values,
                                                        List<BTMParameter> configuration) {
        // With no configured values there is nothing to choose from, so the result is null rather
        // than a default.
        if (values == null || values.isEmpty()) {
            return null;
        }
        if (configuration != null) {
            // Every configuration entry with the matching id is tried in list order, and the first
            // configured value that matches it wins.
            for (BTMParameter parameter : configuration) {
                if (TextUtils.equals(parameter.getParameterId(), configurationParameterId)) {
                    for (BTMConfiguredValue value : values) {
                        if (doesParameterValueMatch(parameter, value)) {
                            return value.getValue();
                        }
                    }
                }
            }
        }
        // Reached when the configuration is null, lacks the id, or matches no value, for example
        // an enum set to a value that no entry lists.
        return values.get(0).getValue();
    }

    public static boolean isSuppressed(boolean suppressed, BTMSuppressionState suppressionState, List<BTMParameter> configuration) {
        // Only a configured suppression state looks at the configuration. Any other state,
        // including null, returns the plain flag.
        if (suppressionState instanceof BTMSuppressionStateConfigured) {
            BTMSuppressionStateConfigured configured = (BTMSuppressionStateConfigured) suppressionState;
            BTMParameter active = findActiveParameterValue(configured.getConfigurationParameterId(),
                    configured.getValues(), configuration);
            // Suppressed only when the active value is a boolean set to true. A null or
            // non-boolean active value means not suppressed, whatever the plain flag says.
            return active instanceof BTMParameterBoolean && ((BTMParameterBoolean) active).getValue();
        }
        return suppressed;
    }

    /**
     * A quantity without units whose expression is not a plain number can hold any value.
     */
    public static boolean isAnything(BTMParameter parameter) {
        if (!(parameter instanceof BTMParameterQuantity)) {
            return false;
        }
        BTMParameterQuantity quantity = (BTMParameterQuantity) parameter;
        // A quantity with units, or with no expression, counts as fixed.
        if (!TextUtils.isEmpty(quantity.getUnits()) || TextUtils.isEmpty(quantity.getExpression())) {
            return false;
        }
        try {
            // Trimming lets " 5 " count as a number. A formula such as "#x + 1" fails to parse and
            // so counts as anything.
            Double.parseDouble(quantity.getExpression().trim());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static BTFSValue getValueFromMap(BTFSValueMap map, String key) {
        // Only entries with string keys are compared, and the first equal key wins. A missing key
        // gives null. The map must not be null.
        for (BTFSValueMapEntry entry : map.getValue()) {
            if (entry.getKey() instanceof BTFSValueString && key.equals(((BTFSValueString) entry.getKey()).getValue())) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * The value as the server takes it: the expression of a quantity, else the plain value.
     */
    public static String valueString(BTMParameter parameter) {
        if (parameter instanceof BTMParameterQuantity) {
            BTMParameterQuantity quantity = (BTMParameterQuantity) parameter;
            // A non-empty expression is sent as typed, formulas included. Only when it is empty is
            // text built from the value and units, such as "10 mm".
            return !TextUtils.isEmpty(quantity.getExpression()) ? quantity.getExpression()
                    : getFormattedUnitString(quantity.getValue(), quantity.getUnits());
        } else if (parameter instanceof BTMParameterEnum) {
            return ((BTMParameterEnum) parameter).getValue();
        } else if (parameter instanceof BTMParameterBoolean) {
            return String.valueOf(((BTMParameterBoolean) parameter).getValue());
        } else if (parameter instanceof BTMParameterString) {
            return ((BTMParameterString) parameter).getValue();
        }
        // Unknown parameter kinds, and null, give an empty string rather than null.
        return "";
    }

    public static String getConfigurationValue(BTMParameter parameter) {
        return valueString(parameter);
    }

    /**
     * "id=value;" for each parameter, e.g. "List_1=Default;Length=10 mm;".
     */
    public static String getConfigurationParams(List<BTMParameter> parameters) {
        StringBuilder builder = new StringBuilder();
        if (parameters != null) {
            for (BTMParameter parameter : parameters) {
                // Every entry ends with ';', the last one too. A null or empty list gives "".
                builder.append(parameter.getParameterId()).append('=').append(valueString(parameter)).append(';');
            }
        }
        return builder.toString();
    }

    /**
     * The same form for a parameter id to value map, with values in the given default units.
     */
    public static String getConfigurationParams(Map<String, BTFSValue> parameterIdToValue, Map<GBTQuantityType, String> defaultUnits) {
        StringBuilder builder = new StringBuilder();
        // Entries come out in the map's own iteration order. Unlike the list form, the map must
        // not be null.
        for (Map.Entry<String, BTFSValue> entry : parameterIdToValue.entrySet()) {
            builder.append(entry.getKey()).append('=')
                    .append(getStringValueForUnits(entry.getValue(), defaultUnits)).append(';');
        }
        return builder.toString();
    }

    public static String getConfigurationString(List<BTMParameter> configuration) {
        return getConfigurationParams(configuration);
    }

    /**
     * The configuration as a query value, "id=value;id=value". In a workspace, quantities carry
     * their units.
     */
    public static String getConfigurationURLFormatter(List<BTWhereUsedConfiguration> configurations, boolean isWorkspace) {
        StringBuilder builder = new StringBuilder();
        // Separators go only between entries, unlike getConfigurationParams, so two entries give
        // "a=1;b=2 mm" when b carries units in a workspace.
        for (BTWhereUsedConfiguration configuration : configurations) {
            builder.append(builder.length() == 0 ? "" : ";").append(configuration.getId()).append('=')
                    .append(configuration.getValue());
            // Units are appended after a space only in a workspace, only for the one configuration
            // type checked here, and only when units are present. In every other case the value
            // stands alone.
            if (isWorkspace && configuration.getType() == 3 && !TextUtils.isEmpty(configuration.getUnits())) {
                builder.append(' ').append(configuration.getUnits());
            }
        }
        return builder.toString();
    }

    /**
     * The same configuration encoded for a thumbnail path segment.
     */
    public static String getConfigurationThumbnailFormatter(List<BTWhereUsedConfiguration> configurations, boolean isWorkspace) {
        // The joined string is encoded as one piece by BTUtil.urlEncode, not entry by entry.
        return BTUtil.urlEncode(getConfigurationURLFormatter(configurations, isWorkspace));
    }

    // Text, dates and colors.

    public static boolean hasHTMLTags(String text) {
        // Uses find rather than matches, so a tag anywhere in the text counts. Null gives false.
        return text != null && HTML_TAG_PATTERN.matcher(text).find();
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phoneNumber) {
        return !TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches();
    }

    public static boolean isValidDomainPrefix(String domainPrefix) {
        return !TextUtils.isEmpty(domainPrefix) && DOMAIN_PREFIX_PATTERN.matcher(domainPrefix).matches();
    }

    public static boolean isLongEnoughCompanyName(String companyName) {
        return companyName != null && companyName.trim().length() >= MIN_COMPANY_NAME_LENGTH;
    }

    /**
     * Needs a letter or digit and no markup.
     */
    public static boolean isValidCompanyName(String companyName) {
        // (?s) lets the dot cross line breaks, so a letter or digit on any line counts. \p{L} and
        // \p{N} accept letters and digits of any script, so "東京" passes and "--" fails.
        return companyName != null && !hasHTMLTags(companyName) && companyName.matches("(?s).*[\\p{L}\\p{N}].*");
    }

    public static boolean isInternalUser(String email) {
        // Lower-cased with Locale.ROOT, so the check ignores letter case and the device language.
        return email != null && email.toLowerCase(Locale.ROOT).endsWith(INTERNAL_EMAIL_DOMAIN);
    }

    public static boolean isGoogleSSO(int providerType) {
        return providerType == PROVIDER_TYPE_GOOGLE;
    }

    public static String listToString(List<String> list) {
        // A null list stays null rather than becoming "". Items are joined with no spaces, for
        // example "a,b".
        return (list == null) ? null : TextUtils.join(",", list);
    }

    public static String getLocaleString() {
        // Gives a BCP 47 tag such as "en-US" for the current default locale.
        return Locale.getDefault().toLanguageTag();
    }

    public static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Parses an ISO 8601 date; null for an empty one.
     */
    public static DateTime getDate(String date) {
        // Joda's DateTime constructor parses ISO text and throws IllegalArgumentException for text
        // it cannot read. getDatePropertyValueAsString catches that.
        return TextUtils.isEmpty(date) ? null : new DateTime(date);
    }

    /**
     * E.g. "Mar 5, 2024, 2:07 PM" in the device locale; empty for a missing date.
     */
    public static String getFormattedTimestamp(String date, Context context) {
        DateTime dateTime = getDate(date);
        if (dateTime == null) {
            return "";
        }
        // DateUtils follows the device's 12- or 24-hour setting, so the time may appear in either
        // form.
        return DateUtils.formatDateTime(context, dateTime.getMillis(), DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
    }

    /**
     * The date of a date property in the medium date format; empty when it is no date.
     */
    public static String getDatePropertyValueAsString(Object value) {
        try {
            // toString lets the property be a String or any object that prints as an ISO date.
            // Null becomes no date and gives "".
            DateTime dateTime = getDate(value == null ? null : value.toString());
            // DateFormat uses the device's default time zone, so the day shown follows that zone,
            // not the offset written in the string.
            return (dateTime == null) ? "" : DateFormat.getDateInstance(DateFormat.MEDIUM).format(dateTime.toDate());
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public static int lightenColor(int color, float fraction) {
        // Each channel moves the given fraction of the way toward 255, and alpha is kept: red 100
        // with 0.5 gives 100 + 155 × 0.5 = 177.5, which truncates to 177. A fraction of 0 keeps
        // the color and 1 gives white.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) + (255 - Color.red(color)) * fraction),
                (int) (Color.green(color) + (255 - Color.green(color)) * fraction),
                (int) (Color.blue(color) + (255 - Color.blue(color)) * fraction));
    }

    public static int darkenColor(int color, float fraction) {
        // Each channel is scaled by 1 minus the fraction and truncated: red 200 with 0.25 gives
        // 150, and 1 gives black with the same alpha. The fraction should lie between 0 and 1,
        // since values outside that push channels out of the 0 to 255 range.
        return Color.argb(Color.alpha(color),
                (int) (Color.red(color) * (1 - fraction)),
                (int) (Color.green(color) * (1 - fraction)),
                (int) (Color.blue(color) * (1 - fraction)));
    }

    /**
     * E.g. the type of a mate connector gives "Mate connector".
     */
    public static String getFeatureChildNodeName(int type) {
        // Finds the enum constant for the integer type, then turns its name into sentence case the
        // same way getNameForUnitType does.
        return getNameForEnum(BTUtil.getEnum(GBTManagedDataSetType.class, type).name());
    }

    private static String getNameForEnum(String enumName) {
        String name = enumName.replace('_', ' ').toLowerCase(Locale.ROOT);
        // Only the first character is upper-cased, and the name must not be empty.
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    // Views.

    /**
     * Makes a list inside a scrolling parent as tall as all its rows.
     */
    public static void setDynamicHeight(ListView listView) {
        // With no adapter there are no rows to measure, and the list keeps its height.
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // AT_MOST with the list's current width lets rows wrap as they do on screen. Before the
        // list has been laid out its width is 0, so rows are then measured at zero width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row gets a newly made view with no convertView, so the cost grows with the
            // item count.
            View item = adapter.getView(i, null, listView);
            // An UNSPECIFIED height lets each row report its full natural height.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 40 px with a 2 px divider give 120 + 2 × 2
        // = 124. An empty adapter gives 0.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    // Messages.

    public static byte[] serializeMessageToBytes(BTSerializableMessage message) {
        // Failures are logged and turned into null, so callers must check the result.
        try {
            return BTSerializer.toBytes(message);
        } catch (IOException e) {
            Timber.e(e, "Unable to serialize %s", message);
            return null;
        }
    }

    /**
     * Null when the bytes hold no message of the given class.
     */
    public static <T extends BTSerializableMessage> T deserializeMessageFromBytes(byte[] bytes, Class<T> messageClass) {
        try {
            BTSerializableMessage message = BTSerializer.fromBytes(bytes, BTSerializer.UnknownSuperclass.ALLOW);
            // isInstance guards the cast, so a message of some other type gives null instead of a
            // ClassCastException.
            return messageClass.isInstance(message) ? messageClass.cast(message) : null;
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "Unable to deserialize a %s", messageClass.getSimpleName());
            return null;
        }
    }

    public static Gson createGsonConverter() {
        // DateTime gets both a serializer and a deserializer, so Joda dates go through custom code
        // in both directions instead of Gson's field reflection.
        return new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
                .registerTypeAdapter(DateTime.class, new DateTimeDeserializer())
                .create();
    }

    // Analytics.

    public static void logWhereUsedEvent(String event, String item) {
        logEvent(event, "item", item);
    }

    public static void logPublicationEvent(String event, String description) {
        logEvent(event, "description", description);
    }

    public static void logEventWithSignup(String event, String text) {
        logEvent(event, "signup_use", text);
    }

    /**
     * Every event carries one string parameter under the given key. The three public helpers above
     * differ only in that key.
     */
    private static void logEvent(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        BTApplication.getFirebaseAnalytics().logEvent(event, bundle);
    }

    // Blobs and images.

    public static boolean isImageDataType(String dataType) {
        return IMAGE_MIME_TYPES.contains(dataType);
    }

    public static BTInsertablesFilter getBlobImageFilter() {
        // Uses the same list as isImageDataType, so picked blobs and the type check agree.
        return new BTInsertablesFilter().setIncludeBlobs(true).setAllowedBlobMimeTypes(IMAGE_MIME_TYPES);
    }

    public static BTInsertablesFilter getBlobCSVFilter() {
        return new BTInsertablesFilter().setIncludeBlobs(true).setAllowedBlobMimeTypes(Arrays.asList("text/csv"));
    }

    public static BTInsertablesFilter getBlobJSONFilter() {
        return new BTInsertablesFilter().setIncludeBlobs(true).setAllowedBlobMimeTypes(Arrays.asList("application/json"));
    }

    public static BTInsertablesFilter getBlobDXFDWGFilter() {
        // Unlike the filters above, this one matches on the file extension instead of the MIME
        // type.
        return new BTInsertablesFilter().setIncludeBlobs(true).setAllowedBlobExtensions(Arrays.asList("dxf", "dwg"));
    }

    /**
     * The blob of an image insertable, in its own document and version; one of the open workspace (which has no version)
     * at its element's microversion.
     */
    public static Uri getImageUri(BTUiBaseInsertable insertable, String documentId) {
        // The insertable's own document is used when it names one; otherwise the current document
        // is used.
        String insertableDocumentId = TextUtils.isEmpty(insertable.getDocumentId()) ? documentId : insertable.getDocumentId();
        // Without a version id, the element must have a microversion, because its id fills the
        // path segment.
        boolean inVersion = !TextUtils.isEmpty(insertable.getDocumentVersionId());
        // appendEncodedPath keeps the slash in "api/blobelements", while each appendPath adds one
        // encoded segment, giving a path of the form
        // api/blobelements/d/{document}/v/{version}/e/{element}.
        return BTApiManager.getEndpoint().buildUpon().appendEncodedPath("api/blobelements")
                .appendPath("d").appendPath(insertableDocumentId)
                .appendPath(inVersion ? "v" : "m").appendPath(inVersion ? insertable.getDocumentVersionId() : insertable.getElement().getMicroversion().getTheId())
                .appendPath("e").appendPath(insertable.getElement().getElementId()).build();
    }

    /**
     * Null without an endpoint or any of the ids.
     */
    public static Uri getDownloadUri(String documentId, String workspaceId, String elementId) {
        Uri endpoint = BTApiManager.getEndpoint();
        // Checked first, so a missing endpoint or id gives null instead of a path with empty
        // segments.
        if (endpoint == null || TextUtils.isEmpty(documentId) || TextUtils.isEmpty(workspaceId) || TextUtils.isEmpty(elementId)) {
            return null;
        }
        // Unlike getImageUri, this always addresses the workspace ("w") given by the caller.
        return endpoint.buildUpon().appendEncodedPath("api/blobelements").appendPath("d").appendPath(documentId)
                .appendPath("w").appendPath(workspaceId).appendPath("e").appendPath(elementId).build();
    }

    /**
     * The page of the link, marked as opened by this client.
     */
    public static String getWebUrlFromUri(Uri uri) {
        // The parameter is added to any existing query, so "/doc?x=1" becomes
        // "/doc?x=1&client=android".
        return uri.buildUpon().appendQueryParameter("client", "android").build().toString();
    }

    /**
     * Image requests go through the REST client, so they carry the session cookies.
     */
    public static void setupPicasso(Context context) {
        // The client is captured when setupPicasso runs and used for every image request
        // afterwards.
        final OkHttpClient client = BTApiManager.getHttpClient();
        Picasso picasso = new Picasso.Builder(context).downloader(new Downloader() {
            @Override
            public Response load(Uri uri, int networkPolicy) throws IOException {
                // execute blocks until the response arrives; Picasso calls load on its own worker
                // threads.
                okhttp3.Response response = client.newCall(new Request.Builder().url(uri.toString()).build()).execute();
                // A failed status closes the response to free the connection and fails the load
                // with the status code.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new ResponseException(response.code() + " " + response.message(), networkPolicy, response.code());
                }
                // Passing false marks the result as not loaded from cache. OkHttp reports a
                // content length of -1 when the server sends none.
                return new Response(response.body().byteStream(), false, response.body().contentLength());
            }

            @Override
            public void shutdown() {
                // The client is shared with the REST calls, so it stays open.
            }
        }).build();
        try {
            // Picasso allows its singleton to be set only once and throws IllegalStateException
            // after that, for example when a default instance was already created.
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException e) {
            Timber.w(e, "Picasso was set up before");
            // The unused new instance is shut down. The downloader's empty shutdown keeps the
            // shared client open.
            picasso.shutdown();
        }
    }

    // Release packages and users.

    public static BTMetadataPropertyInfo findPropertyWithId(String propertyId, List<BTMetadataPropertyInfo> properties) {
        if (properties != null) {
            for (BTMetadataPropertyInfo property : properties) {
                // The first property with the id wins. The id must not be null when the list has
                // entries.
                if (propertyId.equals(property.getPropertyId())) {
                    return property;
                }
            }
        }
        return null;
    }

    public static UserSummaryInfo createUserSummaryInfo(Map<String, Object> userDetails) {
        return OBJECT_MAPPER.convertValue(userDetails, UserSummaryInfo.class);
    }

    public static Map<String, String> createUserProperties(UserSummaryInfo user) {
        Map<String, String> properties = new HashMap<>();
        // The user id goes under both "id" and "entryId". Null fields are stored as null values in
        // the HashMap.
        properties.put("id", user.getId());
        properties.put("entryId", user.getId());
        properties.put("name", user.getName());
        properties.put("email", user.getEmail());
        properties.put("firstName", user.getFirstName());
        properties.put("lastName", user.getLastName());
        properties.put("image", user.getImage());
        return properties;
    }

    public static <T extends BTExternalConnectionMember> List<T> getFilteredMembers(List<T> members, String query) {
        List<T> filtered = new ArrayList<>();
        // Original order is kept. The list must not be null.
        for (T member : members) {
            if (containsIgnoreCase(query, member.getName(), member.getEmail(), member.getFirstName(), member.getLastName())) {
                filtered.add(member);
            }
        }
        return filtered;
    }

    public static <T extends BTOrganizationInfo> List<T> getFilteredOrganizations(List<T> organizations, String query) {
        List<T> filtered = new ArrayList<>();
        for (T organization : organizations) {
            if (containsIgnoreCase(query, organization.getName(), organization.getDescription())) {
                filtered.add(organization);
            }
        }
        return filtered;
    }

    private static boolean containsIgnoreCase(String query, String... texts) {
        // An empty or null query matches everything, so the caller then gets a full copy of the
        // list.
        if (TextUtils.isEmpty(query)) {
            return true;
        }
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        for (String text : texts) {
            // A case-insensitive substring test on each text, skipping null fields, so "an"
            // matches a member named "Anna".
            if (text != null && text.toLowerCase(Locale.ROOT).contains(lowerQuery)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOwner(UserReference user) {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        // False while the user info is not loaded, so before then nobody counts as the owner.
        return user != null && userInfo != null && TextUtils.equals(user.getId(), userInfo.getId());
    }

    /**
     * The current user shows as the self text, everybody else by name.
     */
    public static String getUserDisplayName(UserReference user, Context context) {
        if (user == null) {
            return "";
        }
        // A reference with no name gives null here, not an empty string.
        return isOwner(user) ? context.getString(R.string.document_owner_self) : user.getName();
    }

    /**
     * Only anonymous access, no read permission of one's own.
     */
    public static boolean isAnonymous(String[] permissionSet) {
        // Both checks read the same array: {"ANONYMOUS_ACCESS"} is anonymous, while
        // {"ANONYMOUS_ACCESS", "READ"} is not.
        return BTPermissionUtils.containsPermission("ANONYMOUS_ACCESS", permissionSet)
                && !BTPermissionUtils.containsPermission("READ", permissionSet);
    }

    public static boolean canDelete(String[] permissionSet) {
        // Either delete permission or ownership is enough.
        return BTPermissionUtils.containsPermission("DELETE", permissionSet)
                || BTPermissionUtils.containsPermission("OWNER", permissionSet);
    }

    /**
     * Free accounts can only own public documents.
     */
    public static boolean shouldCopyBePublic(boolean isPublic) {
        return isPublic || BTUserInfo.isAccountTypePublicOnlyFree();
    }

    public static boolean isUserCompanyProAccount() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        // Missing user info or a missing active plan gives false.
        return userInfo != null && userInfo.getActivePlan() != null && userInfo.getActivePlan().isCompanyPlan();
    }

    /**
     * Allowed once the user is known and may create documents at the root.
     */
    public static boolean isAllowedDocumentCreation() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        // Missing global permissions count as allowed, so only an explicit denial blocks creation.
        // Missing user info blocks it too.
        return userInfo != null && (userInfo.getGlobalPermissions() == null
                || userInfo.getGlobalPermissions().isCreateDocumentsInRoot());
    }

    // Enterprises, organizations and caches.

    public static boolean hasMultipleEnterprises(BTUserInfo userInfo) {
        // The user info must not be null here, unlike the helpers that fetch the singleton
        // themselves.
        return userInfo.getEnterpriseCompanies() != null && userInfo.getEnterpriseCompanies().size() > 1;
    }

    public static boolean hasAtLeastOneEnterprise(BTUserInfo userInfo) {
        return userInfo.getEnterpriseCompanies() != null && !userInfo.getEnterpriseCompanies().isEmpty();
    }

    /**
     * The enterprise domains of the user other than the current one.
     */
    public static List<BTUserInfo.BTCompanySummaryInfo> getOtherEnterprises() {
        List<BTUserInfo.BTCompanySummaryInfo> others = new ArrayList<>();
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo != null && userInfo.getEnterpriseCompanies() != null) {
            for (BTUserInfo.BTCompanySummaryInfo company : userInfo.getEnterpriseCompanies()) {
                // Each summary marks whether it is the current one, so no login state is checked
                // here, unlike getSwitchableEnterprises.
                if (!company.isCurrent()) {
                    others.add(company);
                }
            }
        }
        return others;
    }

    /**
     * The enterprises of the user, leaving out the one logged in to.
     */
    public static List<BTCompanyInfo> getSwitchableEnterprises() {
        List<BTCompanyInfo> switchable = new ArrayList<>();
        BTUserInfo userInfo = BTUserInfo.getInstance();
        if (userInfo == null || userInfo.getEnterprises() == null) {
            return switchable;
        }
        // Outside an enterprise login the current domain is null, so every enterprise is offered
        // except one whose prefix is also null, since TextUtils.equals counts two nulls as equal.
        String currentDomain = BTApiManager.isEnterpriseLogin() ? BTApiManager.getEnterpriseInfo().getDomainPrefix() : null;
        for (BTCompanyInfo enterprise : userInfo.getEnterprises()) {
            if (!TextUtils.equals(enterprise.getDomainPrefix(), currentDomain)) {
                switchable.add(enterprise);
            }
        }
        return switchable;
    }

    /**
     * Loads the enterprise domains of the user and tells the settings to redraw.
     */
    public static void refreshEnterprises(BTCancelContext cancelContext) {
        // Runs asynchronously under the caller's cancel context.
        BTApiManager.getService().getEnterpriseDomains().enqueue(new BTCancelableCallback<BTCompanySummaryInfoList>(cancelContext) {
            @Override
            protected void onSuccess(BTCompanySummaryInfoList companies, Response raw) {
                BTUserInfo userInfo = BTUserInfo.getInstance();
                if (userInfo != null) {
                    // The list is replaced, and the changed user info is handed back through
                    // updateInstance so the singleton holds it.
                    userInfo.setEnterpriseCompanies(companies.getItems());
                    BTUserInfo.updateInstance(userInfo);
                }
                BTApplication.bus.post(new BTSettingsFragment.EnterpriseAccountsUpdatedEvent());
                // a login waits for this to open its next screen
                BTApplication.bus.post(new BTLoginActivity.EnterpriseDomainCheck());
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to refresh the enterprise domains");
                // The domain check event is also posted on failure, so a login waiting for it
                // moves on either way.
                BTApplication.bus.post(new BTLoginActivity.EnterpriseDomainCheck());
            }
        });
    }

    public static void getUserEnterprises() {
        // Unlike refreshEnterprises, this takes no cancel context and posts no event. The result
        // shows only in the updated user info.
        BTApiManager.getService().getEnterprises().enqueue(new BTCallback<BTCompanyListResponse>() {
            @Override
            public void onSuccess(BTCompanyListResponse enterprises, Response raw) {
                BTUserInfo userInfo = BTUserInfo.getInstance();
                if (userInfo != null) {
                    userInfo.setEnterprises(enterprises.getItems());
                    BTUserInfo.updateInstance(userInfo);
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to get the enterprises of the user");
            }
        });
    }

    /**
     * Loads the policy of the company of the user into the application.
     */
    public static void loadCompanyPolicy() {
        BTUserInfo userInfo = BTUserInfo.getInstance();
        // With no company there is no policy to load, and the policy already held by the
        // application stays.
        if (userInfo == null || userInfo.getCompany() == null) {
            return;
        }
        BTApiManager.getService().loadCompanyPolicy(userInfo.getCompany().getId()).enqueue(new BTCallback<BTCompanyPolicy>() {
            @Override
            public void onSuccess(BTCompanyPolicy policy, Response raw) {
                // Replaces the static policy held by the application.
                BTApplication.companyPolicy = policy;
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the company policy");
            }
        });
    }

    /**
     * Loads the companies, teams and, when shown, the external connections to share with.
     */
    public static void loadOrganizations() {
        // The requests run independently. Any of them can fail without affecting the others, and
        // each failure is only logged.
        BTApiManager.getService().getCompanies().enqueue(new BTCallback<BTCompanyListResponse>() {
            @Override
            public void onSuccess(BTCompanyListResponse companies, Response raw) {
                BTCompanyList.updateInstance(companies.getItems());
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the companies");
            }
        });
        BTApiManager.getService().getTeams().enqueue(new BTCallback<BTTeamListResponse>() {
            @Override
            public void onSuccess(BTTeamListResponse teams, Response raw) {
                BTTeamList.updateInstance(teams.getItems());
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the teams");
            }
        });
        // The flag is read when the requests are sent, so turning it on later takes another call
        // to load the connections.
        if (showExternalConnection()) {
            BTApiManager.getService().getConnections().enqueue(new BTCallback<BTEnterpriseConnectionInfo>() {
                @Override
                public void onSuccess(BTEnterpriseConnectionInfo connections, Response raw) {
                    BTConnectionList.Companion.updateInstance(connections.getItems());
                }

                @Override
                public void onFailure(RetrofitError error) {
                    Timber.e(error, "Unable to load the external connections");
                }
            });
        }
    }

    public static boolean areCachesInitialized() {
        return cachesInitialized_;
    }

    /**
     * Refills the user info and the string caches (companies, teams, labels, projects) of a logged
     * in session.
     */
    public static void initializeCaches() {
        // Without a login or a service nothing is fetched, and the initialized flag stays as it
        // was.
        if (!BTApiManager.isLoggedIn() || BTApiManager.getService() == null) {
            return;
        }
        // The user id comes from the default preferences and may be null; it is passed to the
        // requests as it is.
        final String userId = PreferenceUtils.getDefaultPreference().getString(PreferenceUtils.Keys.USER_ID, null);
        BTApiManager.getService().getUserInfo(userId).enqueue(new BTCallback<BTUserInfo>() {
            @Override
            public void onSuccess(BTUserInfo userInfo, Response raw) {
                BTUserInfo.updateInstance(userInfo);
                // Only the user info request sets the flag, so when it turns true the other caches
                // may still be loading or may have failed.
                cachesInitialized_ = true;
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the user info");
            }
        });
        // These requests run alongside the user info request, and none waits for another.
        loadOrganizations();
        BTDocumentFilterList.refreshDocumentFilters(BTApplication.getContext());
        BTApiManager.getService().getLabels(userId).enqueue(new BTCallback<BTLabelListResponse>() {
            @Override
            public void onSuccess(BTLabelListResponse labels, Response raw) {
                BTLabelList.updateInstance(labels.getItems());
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the labels");
            }
        });
        BTApiManager.getService().getProjects().enqueue(new BTCallback<BTProjectsResponse>() {
            @Override
            public void onSuccess(BTProjectsResponse projects, Response raw) {
                BTProjectList.updateInstance(projects.getItems());
            }

            @Override
            public void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the projects");
            }
        });
    }

    // Support links.

    /**
     * Fills the list with the help links and loads the contact us link; with feedback, the
     * feedback links are added too.
     */
    public static void setupSupportLinks(List<BTLinkResponse> supportLinks, BTCancelContext cancelContext, boolean withFeedback) {
        // No loaded callback is passed, so nothing runs after the links arrive.
        loadSupportLinks(supportLinks, cancelContext, withFeedback, null);
    }

    private static void loadSupportLinks(final List<BTLinkResponse> supportLinks, final BTCancelContext cancelContext,
                                         final boolean withFeedback, final Runnable onLoaded) {
        BTApiManager.getService().getHelpLinks().enqueue(new BTCancelableCallback<List<BTLinkResponse>>(cancelContext) {
            @Override
            protected void onSuccess(List<BTLinkResponse> links, Response raw) {
                // The caller's list is cleared and refilled in place, so anything holding it sees
                // the new links. The list must be mutable.
                supportLinks.clear();
                supportLinks.addAll(links);
                if (withFeedback) {
                    // The feedback request starts only after the help links arrived, so feedback
                    // links are appended after them. They arrive later, after onLoaded has already
                    // run.
                    BTApiManager.getService().getFeedbackLink().enqueue(new BTCancelableCallback<List<BTLinkResponse>>(cancelContext) {
                        @Override
                        protected void onSuccess(List<BTLinkResponse> feedbackLinks, Response raw) {
                            supportLinks.addAll(feedbackLinks);
                        }

                        @Override
                        protected void onFailure(RetrofitError error) {
                            Timber.e(error, "Unable to load the feedback link");
                        }
                    });
                }
                // Runs only once the help links arrived; a failed request skips it.
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the help links");
            }
        });
        // Sent at the same time as the help links request, whatever its outcome.
        BTApiManager.getService().getContactusLink().enqueue(new BTCancelableCallback<List<BTLinkResponse>>(cancelContext) {
            @Override
            protected void onSuccess(List<BTLinkResponse> links, Response raw) {
                if (links != null && !links.isEmpty()) {
                    // Only the first link's address is kept. An empty answer keeps the earlier
                    // value.
                    contactUsLinkUrl_ = links.get(0).getHref();
                }
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.e(error, "Unable to load the contact us link");
            }
        });
    }

    /**
     * Empty until the support links were loaded.
     */
    public static String getContactUsLinkUrl() {
        return (contactUsLinkUrl_ != null) ? contactUsLinkUrl_ : "";
    }

    /**
     * Shows the support links in a menu below the anchor, loading them first when there are none.
     */
    public static void openHelpMenu(final List<BTLinkResponse> supportLinks, final View anchor, final FragmentActivity activity,
                                    final PopupMenu.OnDismissListener dismissListener, BTCancelContext cancelContext) {
        // An empty list starts a load without feedback links, and the menu opens from its success
        // callback. Otherwise the menu opens at once with the links already held.
        if (supportLinks.isEmpty()) {
            loadSupportLinks(supportLinks, cancelContext, false, new Runnable() {
                @Override
                public void run() {
                    showHelpMenu(supportLinks, anchor, activity, dismissListener);
                }
            });
        } else {
            showHelpMenu(supportLinks, anchor, activity, dismissListener);
        }
    }

    /**
     * An out of date app first warns that the help may not match it, once a day.
     */
    private static void showHelpMenu(final List<BTLinkResponse> supportLinks, View anchor, final FragmentActivity activity,
                                     PopupMenu.OnDismissListener dismissListener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor, Gravity.END);
        for (int i = 0; i < supportLinks.size(); i++) {
            // Each item's id and order are its position in the list, which the click handler uses
            // to find the link again.
            popupMenu.getMenu().add(Menu.NONE, i, i, supportLinks.get(i).getName());
        }
        popupMenu.setOnDismissListener(dismissListener);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The item id is the index, so the list must keep its earlier entries in place
                // while the menu is open.
                BTLinkResponse link = supportLinks.get(item.getItemId());
                // When both checks pass, the warning dialog gets the chosen link; otherwise the
                // link opens directly.
                if (VersionCheckerUtils.isUpdateRecommended()
                        && VersionCheckerUtils.shouldShowHelpUpdateReminder(String.valueOf(BTApiManager.getEndpoint()))) {
                    HelpVersionCheckDialogFragment.newInstance(link)
                            .show(activity.getSupportFragmentManager(), HelpVersionCheckDialogFragment.DIALOG_TAG);
                } else {
                    openSupportLinkUrl(link.getName(), link.getHref(), activity);
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    public static void openSupportLinkUrl(String linkName, String linkUrl, Activity activity) {
        Intent intent = new Intent(activity, BTSupportActivity.class);
        // The link opens in the app's support screen, with its name as the title.
        intent.setData(Uri.parse(linkUrl));
        intent.putExtra(BTSupportActivity.EXTRA_TITLE, linkName);
        activity.startActivity(intent);
    }

    // The resource tree.

    private static boolean isMagic(BTBaseResourceInfo resource, int subType) {
        // A resource counts only when its type is magic and its sub type matches. Null gives
        // false.
        return resource != null && BTBaseResourceInfoInterface.RESOURCE_TYPE_MAGIC.equals(resource.getResourceType())
                && resource.getSubType() == subType;
    }

    public static boolean isMyOnshape(BTBaseResourceInfo resource) {
        return isMagic(resource, BTBaseResourceInfoInterface.SUBTYPE_MY_ONSHAPE);
    }

    public static boolean isRecentlyOpened(BTBaseResourceInfo resource) {
        return isMagic(resource, BTBaseResourceInfoInterface.SUBTYPE_RECENTLY_OPENED);
    }

    public static boolean isCreatedByMeOpened(BTBaseResourceInfo resource) {
        return isMagic(resource, BTBaseResourceInfoInterface.SUBTYPE_CREATED_BY_ME);
    }

    public static boolean isPublicOpened(BTBaseResourceInfo resource) {
        return isMagic(resource, BTBaseResourceInfoInterface.SUBTYPE_PUBLIC);
    }

    public static boolean isTeams(BTBaseResourceInfo resource) {
        return isMagic(resource, BTBaseResourceInfoInterface.SUBTYPE_TEAMS);
    }

    public static boolean isLabels(BTBaseResourceInfo resource) {
        return isMagic(resource, BTBaseResourceInfoInterface.SUBTYPE_LABELS);
    }

    /**
     * A single label opened from the labels list.
     */
    public static boolean isSubLabel(BTBaseResourceInfo resource) {
        return resource != null && BTBaseResourceInfoInterface.RESOURCE_TYPE_LABEL.equals(resource.getResourceType());
    }

    /**
     * A company whose subscription is no longer active.
     */
    public static boolean isCompanyInactiveState(BTGlobalTreeResponse resource) {
        // The resource must not be null, unlike the checks above.
        return BTBaseResourceInfoInterface.RESOURCE_TYPE_COMPANYOWNER.equals(resource.getResourceType())
                && "1".equals(resource.getState());
    }

    public static boolean isEnterpriseExternalConnection(BTBaseResourceInfo resource) {
        return resource != null && BTBaseResourceInfoInterface.ICON_EXTERNAL_CONNECTION_ENTERPRISE.equals(resource.getIcon());
    }

    public static boolean isExternalEnterpriseActive(BTBaseResourceInfo resource) {
        return showExternalConnection() && isEnterpriseExternalConnection(resource);
    }

    /**
     * The folder or project at the top of the navigation stack; null at an owner root.
     */
    public static BTBaseResourceInfo getParentFolderFromStack() {
        BTBaseResourceInfo top = BTNavigationStack.getInstance().peekIntoStack();
        // Only a folder or project on top counts. An owner, magic node or label on top gives null,
        // and so does an empty stack.
        if (top != null && (BTBaseResourceInfoInterface.RESOURCE_TYPE_FOLDER.equals(top.getResourceType())
                || BTBaseResourceInfoInterface.RESOURCE_TYPE_PROJECT.equals(top.getResourceType()))) {
            return top;
        }
        return null;
    }

    public static String getParentIdFromStack() {
        BTBaseResourceInfo parent = getParentFolderFromStack();
        return (parent != null) ? parent.getId() : null;
    }

    public static BTBaseResourceInfo getRootNode(Stack<BTBaseResourceInfo> navigationStack) {
        // firstElement throws NoSuchElementException on an empty stack, so callers need at least
        // one entry.
        return navigationStack.firstElement();
    }

    /**
     * The top of the stack, or the owner root when the stack is empty.
     */
    public static BTBaseResourceInfo getParentFromPath(Stack<BTBaseResourceInfo> navigationStack, Owner owner) {
        if (!navigationStack.isEmpty()) {
            return navigationStack.peek();
        }
        // A new resource is built for the owner on every call and holds only the id, name and
        // owner type.
        BTBaseResourceInfo root = new BTBaseResourceInfo();
        root.setId(owner.getId());
        root.setName(owner.getName());
        root.setResourceType(owner.getType() == Owner.TYPE_COMPANY ? BTBaseResourceInfoInterface.RESOURCE_TYPE_COMPANYOWNER
                : BTBaseResourceInfoInterface.RESOURCE_TYPE_USEROWNER);
        return root;
    }

    public static List<BTGlobalTreeResponse> filterFolderProjects(List<BTGlobalTreeResponse> resources) {
        List<BTGlobalTreeResponse> folderProjects = new ArrayList<>();
        for (BTGlobalTreeResponse resource : resources) {
            // Folders are recognized by resource type and projects by isProject.
            if (BTBaseResourceInfoInterface.RESOURCE_TYPE_FOLDER.equals(resource.getResourceType()) || resource.isProject()) {
                folderProjects.add(resource);
            }
        }
        return folderProjects;
    }

    public static boolean isProjectInList(List<BTGlobalTreeResponse> resources) {
        for (BTGlobalTreeResponse resource : resources) {
            if (resource.isProject()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Enterprises without public access hide the public folder; iOS tutorials never show.
     */
    public static List<BTGlobalTreeResponse> filterMagicNodesForDocumentList(List<BTGlobalTreeResponse> magicNodes,
                                                                           boolean publicDocumentsVisible) {
        List<BTGlobalTreeResponse> filtered = new ArrayList<>();
        for (BTGlobalTreeResponse node : magicNodes) {
            // The public node is dropped only when all three conditions hold, so in a
            // non-enterprise login it always stays, whatever the flag says.
            if ((isPublicOpened(node) && BTApiManager.isEnterpriseLogin() && !publicDocumentsVisible)
                    || isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_IOS)) {
                continue;
            }
            filtered.add(node);
        }
        return filtered;
    }

    private static boolean isOwnerRoot(BTGlobalTreeResponse node) {
        // A company owner counts only while active. User-owned nodes and the node matched by
        // isMyOnshape count too.
        return (node.isResourceTypeCompany() && !isCompanyInactiveState(node)) || node.isResourceTypeUserOwned()
                || isMyOnshape(node);
    }

    /**
     * Only roots that can own what is moved.
     */
    public static List<BTGlobalTreeResponse> filterMagicNodesForMove(List<BTGlobalTreeResponse> magicNodes,
                                                                   boolean publicDocumentsVisible) {
        List<BTGlobalTreeResponse> filtered = new ArrayList<>();
        // The document list filter runs first, so its public and tutorial rules apply before the
        // owner test.
        for (BTGlobalTreeResponse node : filterMagicNodesForDocumentList(magicNodes, publicDocumentsVisible)) {
            if (isOwnerRoot(node)) {
                filtered.add(node);
            }
        }
        return filtered;
    }

    public static List<BTGlobalTreeResponse> filtermagicNodesForCopyCreateDialog(List<BTGlobalTreeResponse> magicNodes) {
        List<BTGlobalTreeResponse> filtered = new ArrayList<>();
        // Unlike the move filter, the document list rules are not applied here, though only owner
        // roots pass in both.
        for (BTGlobalTreeResponse node : magicNodes) {
            if (isOwnerRoot(node)) {
                filtered.add(node);
            }
        }
        return filtered;
    }

    private static boolean isDocumentSource(BTGlobalTreeResponse node) {
        // Trash, labels, teams, classes and the iOS tutorials are left out as places to pick
        // documents from.
        return !isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_TRASH) && !isLabels(node) && !isTeams(node)
                && !isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_CLASSES)
                && !isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_IOS);
    }

    public static List<BTGlobalTreeResponse> filtermagicNodesForSelectDocumentDialog(List<BTGlobalTreeResponse> magicNodes) {
        List<BTGlobalTreeResponse> filtered = new ArrayList<>();
        for (BTGlobalTreeResponse node : magicNodes) {
            if (isDocumentSource(node)) {
                filtered.add(node);
            }
        }
        return filtered;
    }

    /**
     * Places to insert from: feature studios only for features, only the company owning the
     * document, and nothing public or sample for a publication.
     */
    public static List<BTGlobalTreeResponse> filterMagicNodesForInsertables(List<BTGlobalTreeResponse> magicNodes, boolean includeFeatures,
                                                                          boolean publicDocumentsVisible, Owner documentOwner,
                                                                          boolean isPublication) {
        List<BTGlobalTreeResponse> filtered = new ArrayList<>();
        for (BTGlobalTreeResponse node : filterMagicNodesForDocumentList(magicNodes, publicDocumentsVisible)) {
            // The exclusions are checked in order. A company node stays only when it owns the
            // document or when the document owner is unknown.
            if (!isDocumentSource(node)
                    || (isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_FEATURE_SCRIPT) && !includeFeatures)
                    || (node.isResourceTypeCompany() && documentOwner != null && !TextUtils.equals(node.getId(), documentOwner.getId()))
                    || (isPublication && (isPublicOpened(node) || isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_SAMPLES)
                    || isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_ANDROID)
                    || isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_COMMUNITY_SPOTLIGHT)
                    || isMagic(node, BTBaseResourceInfoInterface.SUBTYPE_CUSTOM_TABLE_SAMPLES)))) {
                continue;
            }
            filtered.add(node);
        }
        return filtered;
    }

    // Icons of the resource tree.

    public static int getResourceTypeCompanyOwnerIcon(String icon) {
        if (BTBaseResourceInfoInterface.ICON_CLASSROOM.equals(icon)) {
            return R.drawable.default_class_grey;
        } else if (BTBaseResourceInfoInterface.ICON_EDU_ENTERPRISE.equals(icon)) {
            return R.drawable.ic_edu_enterprise;
        } else if (BTBaseResourceInfoInterface.ICON_EXTERNAL_CONNECTION_ENTERPRISE.equals(icon)) {
            return R.drawable.ic_external_connection_enterprise;
        } else if (BTBaseResourceInfoInterface.ICON_COMPANY.equals(icon)) {
            return R.drawable.ic_enterprise_documents;
        }
        // Any other icon, null included, falls back to the generic enterprise image.
        return R.drawable.enterprise;
    }

    private static int getMagicSubTypeImage(int subType) {
        switch (subType) {
            case BTBaseResourceInfoInterface.SUBTYPE_CREATED_BY_ME:
                return R.drawable.ic_person_black_24dp;
            case BTBaseResourceInfoInterface.SUBTYPE_PUBLIC:
            case BTBaseResourceInfoInterface.SUBTYPE_COMMUNITY_SPOTLIGHT:
                return R.drawable.ic_share_permissions_public;
            case BTBaseResourceInfoInterface.SUBTYPE_TRASH:
                return R.drawable.ic_delete;
            case BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_SAMPLES:
            case BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_IOS:
            case BTBaseResourceInfoInterface.SUBTYPE_TUTORIALS_ANDROID:
            case BTBaseResourceInfoInterface.SUBTYPE_CUSTOM_TABLE_SAMPLES:
                return R.drawable.tutorial_element;
            case BTBaseResourceInfoInterface.SUBTYPE_FEATURE_SCRIPT:
                return R.drawable.feature_studio_element;
            case BTBaseResourceInfoInterface.SUBTYPE_LABELS:
                return R.drawable.ic_label;
            case BTBaseResourceInfoInterface.SUBTYPE_TEAMS:
                return R.drawable.ic_team;
            case BTBaseResourceInfoInterface.SUBTYPE_SHARED_WITH_ME:
                return R.drawable.ic_share_permissions_individual;
            case BTBaseResourceInfoInterface.SUBTYPE_CLASSES:
                return R.drawable.default_class_grey;
            // Sub types not listed above, such as recently opened, get the generic documents
            // image.
            default:
                return R.drawable.documents_mobile_grey;
        }
    }

    public static int getMainResourceImage(BTBaseResourceInfo resource) {
        String resourceType = resource.getResourceType();
        // Checks run in order and the first match wins. Class and publication come after the fixed
        // types, so a folder flagged as a class still gets the folder icon.
        if (BTBaseResourceInfoInterface.RESOURCE_TYPE_MAGIC.equals(resourceType)) {
            return getMagicSubTypeImage(resource.getSubType());
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_COMPANYOWNER.equals(resourceType)) {
            return getResourceTypeCompanyOwnerIcon(resource.getIcon());
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_USEROWNER.equals(resourceType)) {
            return R.drawable.ic_individual;
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_FOLDER.equals(resourceType)) {
            return R.drawable.ic_folder;
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_PROJECT.equals(resourceType)) {
            return R.drawable.project;
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_TEAM.equals(resourceType)) {
            return R.drawable.ic_team;
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_LABEL.equals(resourceType)) {
            return R.drawable.ic_label;
        } else if (resource.isClass()) {
            return R.drawable.default_class_grey;
        } else if (BTBaseResourceInfoInterface.RESOURCE_TYPE_PUBLICATION.equals(resourceType)
                || (resource instanceof BTGlobalTreeResponse && ((BTGlobalTreeResponse) resource).isPublication())) {
            return R.drawable.ic_publication;
        }
        return R.drawable.default_document_element;
    }

    public static int getMagicResourceImage(BTBaseResourceInfo resource) {
        // Both aliases give the same image as getMainResourceImage.
        return getMainResourceImage(resource);
    }

    public static int getNavigationItemResourceImage(BTBaseResourceInfo resource) {
        return getMainResourceImage(resource);
    }

    // Owners.

    public static int getOwnerType(BTBaseInfo owner) {
        // Anything that is not a company info, including null, counts as a user.
        return (owner instanceof BTCompanyInfo) ? Owner.TYPE_COMPANY : Owner.TYPE_USER;
    }

    /**
     * A choice between the user and companies, unless the enterprise login has one company.
     */
    public static boolean shouldShowOwnersChoice() {
        List<BTCompanyInfo> companies = BTCompanyList.getInstance();
        // The company list must not be null. An empty list means there is no choice to offer.
        return !companies.isEmpty() && !(BTApiManager.isEnterpriseLogin() && companies.size() == 1);
    }

    /**
     * Inside a folder or project the owner is given by it.
     */
    public static boolean shouldShowOwnersChoiceFolders(String parentId) {
        return TextUtils.isEmpty(parentId) && shouldShowOwnersChoice();
    }

    /**
     * The company browsed, else the owner used last, else the first.
     */
    public static int indexOfDefaultOwner(List<? extends BTBaseInfo> owners) {
        BTNavigationStack stack = BTNavigationStack.getInstance();
        // While browsing inside a company, its root at the bottom of the stack is the default if
        // it is among the owners.
        if (!stack.isStackEmpty()) {
            BTBaseResourceInfo root = stack.getNavigationStack().firstElement();
            if (BTBaseResourceInfoInterface.RESOURCE_TYPE_COMPANYOWNER.equals(root.getResourceType())) {
                int index = indexOfId(owners, root.getId());
                if (index >= 0) {
                    return index;
                }
            }
        }
        // A missing or unknown last-used owner gives -1, which max turns into 0, the first owner.
        // An empty owner list also gives 0.
        return Math.max(0, indexOfId(owners, PreferenceUtils.getLastUsedOwnerId()));
    }

    public static int indexOfSelectedOwner(List<? extends BTBaseInfo> owners, Owner selectedOwner) {
        // A null or unlisted owner selects index 0.
        return (selectedOwner == null) ? 0 : Math.max(0, indexOfId(owners, selectedOwner.getId()));
    }

    private static int indexOfId(List<? extends BTBaseInfo> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            // A null id matches nothing, so it gives -1.
            if (id != null && id.equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Element type codes of the product structure for the type names, e.g. "Assembly" gives "1".
     */
    public static List<String> getElementTypes(List<String> typeNames) {
        List<String> elementTypes = new ArrayList<>();
        for (String typeName : typeNames) {
            String type = typeName.toLowerCase(Locale.ROOT);
            // Matched by substring in this order, so "Part Studio" gives "0" and a name with both
            // "part" and "assembly" gives "0". Names with none of the words are dropped, so the
            // result can be shorter than the input.
            if (type.contains("part")) {
                elementTypes.add("0");
            } else if (type.contains("assembly")) {
                elementTypes.add("1");
            } else if (type.contains("drawing")) {
                elementTypes.add("2");
            }
        }
        return elementTypes;
    }
}
