/*
 * Holds the state behind the export dialog and turns it into export or translate calls on
 * BTApiManager. That state is the option lists the dialog shows, the index picked in each, and the
 * document and element identifiers unpacked by setArgumentsInternal. Each option has a localized
 * list, read from string-array resources for display, and an English list built in code; requests
 * read the English list at the same index, so both must keep the same order. export() routes to
 * one of four senders, and their callbacks set a mode on the ViewModel and call startRender.
 * Download-type translations bind BTTranslationResultPollingService and wait for a
 * TranslationResultEvent or TranslationFailureEvent on the bus. Selections are saved to the
 * default SharedPreferences after each export and on destroy, and the two restore methods read
 * them back.
 */
package com.ixbetor.app.export;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.TranslationFailureEvent;
import com.ixbetor.app.events.TranslationResultEvent;
import com.ixbetor.app.mvp.Presenter;
import com.ixbetor.app.mvp.ViewModelManager;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTExportRuleResponse;
import com.ixbetor.app.rest.data.BTTranslateResponse;
import com.ixbetor.app.rest.data.BTTranslatorFormat;
import com.ixbetor.app.rest.messages.BTDrawingExportRequest;
import com.ixbetor.app.rest.messages.BTExportInternalRequestBody;
import com.ixbetor.app.rest.messages.BTTranslateRequest;
import com.ixbetor.app.rest.messages.PartsExportFilter;
import com.ixbetor.app.utils.BTExportUtils;
import com.ixbetor.app.utils.BTMathUtils;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.gen.GBTParasolidVersions;
import com.ixbetor.serialize.document.gen.GBTRhinoVersions;
import com.ixbetor.serialize.document.gen.GBTStepVersions;
import com.google.gson.JsonObject;
import com.pelratia.app.R;
import com.squareup.otto.Subscribe;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Lifecycle order matters: the constructor builds the lists, setArgumentsInternal supplies the
 * export target, and setFormatList must run before anything reads the selected format, because
 * formatList_ stays null until then and getSelectedFormatString would throw.
 */
public class BTExportDialogModelManager extends ViewModelManager<BTExportDialogFragment.ExportDialogViewModel> {

    /**
     * Drawing text handling values; sendExportDrawingRequest only compares the selected index with
     * the index of TEXT_HANDLING_POLYLINE to decide whether text is exported as geometry.
     */
    public static final String TEXT_HANDLING_TEXT = "normal";
    public static final String TEXT_HANDLING_POLYLINE = "polyline";

    /**
     * PDF text values; this list and the text handling list both hold "normal", which is harmless
     * because each list is searched on its own with indexOf.
     */
    public static final String TEXT_SELECTABLE_SELECTABLE = "selectable";
    public static final String TEXT_SELECTABLE_NORMAL = "normal";

    /**
     * Color method values, sent as they are for PDF drawing exports; the English list puts
     * COLOR_METHOD_COLOR first, so the default index 0 means color.
     */
    public static final String COLOR_METHOD_BLACK_AND_WHITE = "blackandwhite";
    public static final String COLOR_METHOD_GRAYSCALE = "grayscale";
    public static final String COLOR_METHOD_COLOR = "color";

    /**
     * Sheet values; the English list puts SHEET_ALL_SHEETS first, and DXF or DWG drawing exports
     * ask for the current sheet only when the selected index matches SHEET_CURRENT_SHEET.
     */
    public static final String SHEET_CURRENT_SHEET = "current";
    public static final String SHEET_ALL_SHEETS = "all";


    /**
     * Dimension values; the selected index is compared with DIMENSIONS_SHOW_UNDERLINES to set
     * showOverriddenDimensions on PDF, DXF and DWG drawing exports.
     */
    public static final String DIMENSIONS_SHOW_UNDERLINES = "show";
    public static final String DIMENSIONS_HIDE_UNDERLINES = "hide";

    /**
     * Tessellation presets shared by STL and by GLTF, OBJ and 3MF. Lengths are in meters and
     * setSTLResolutionValues converts them to the chosen STL unit; the preset angle tolerances are
     * strings copied straight into the request. The GLTF set reuses the STL chord tolerances as
     * distance tolerances and uses the same maximum chord length at every level.
     */
    public static class STLResolutionConstants {
        /**
         * Preset angles are copied into angleTolerance_ unchanged, while a custom angle is typed
         * in degrees and converted with getRadiansFromDegrees before being formatted to seven
         * places.
         */
        public static final String COARSE_ANGLE_TOLERANCE = "0.2181661564992912";
        public static final String MEDIUM_ANGLE_TOLERANCE = "0.1090830782496456";
        public static final String FINE_ANGLE_TOLERANCE = "0.04363323129985824";
        /**
         * Label of the fourth resolution entry; selecting it through setSelectedSTLResolution
         * clears and reseeds the three custom fields.
         */
        public static final String RESOLUTION_CUSTOM = "Custom";
        /**
         * Default custom angle in degrees; setSelectedAngularDeviationValue also falls back to it
         * for empty text or any value outside 0 up to, but not including, 90.
         */
        public static final double DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES = 6.25;

        /**
         * Chord tolerances halve at each step, 2.4e-4 to 1.2e-4 to 6.0e-5 meters, and the custom
         * default equals the medium value.
         */
        public static final double COARSE_CHORD_TOLERANCE_METER = 2.4e-4;
        public static final double MEDIUM_CHORD_TOLERANCE_METER = 1.2e-4;
        public static final double FINE_CHORD_TOLERANCE_METER = 6.0e-5;
        public static final double DEFAULT_CHORD_TOLERANCE_CUSTOM_METER = MEDIUM_CHORD_TOLERANCE_METER;

        /**
         * Minimum facet widths: coarse is 2.5 times medium (6.35e-4 against 2.54e-4) and fine is a
         * tenth of medium.
         */
        public static final double COARSE_MIN_FACET_WIDTH_METER = 6.35e-4;
        public static final double MEDIUM_MIN_FACET_WIDTH_METER = 2.54e-4;
        public static final double FINE_MIN_FACET_WIDTH_METER = 2.54e-5;
        public static final double DEFAULT_MIN_FACET_WIDTH_CUSTOM_METER = MEDIUM_MIN_FACET_WIDTH_METER;

        /**
         * All three levels share a maximum chord length of 10, so setGLTFResolutionValues can
         * write the coarse constant for every preset level; the custom seed for this field uses
         * the same 10.
         */
        public static final double GLTF_COARSE_MAX_CHORD_LENGTH_METER = 10;
        public static final double GLTF_MEDIUM_MAX_CHORD_LENGTH_METER = 10;
        public static final double GLTF_FINE_MAX_CHORD_LENGTH_METER = 10;
        public static final double GLTF_DEFAULT_MIN_FACET_WIDTH_CUSTOM_METER = GLTF_MEDIUM_MAX_CHORD_LENGTH_METER;

        /**
         * These alias the STL chord tolerances, so editing an STL chord constant also changes the
         * matching GLTF distance tolerance.
         */
        public static final double GLTF_COARSE_DISTANCE_TOLERANCE_METER = COARSE_CHORD_TOLERANCE_METER;
        public static final double GLTF_MEDIUM_DISTANCE_TOLERANCE_METER = MEDIUM_CHORD_TOLERANCE_METER;
        public static final double GLTF_FINE_DISTANCE_TOLERANCE_METER = FINE_CHORD_TOLERANCE_METER;
        public static final double GLTF_DEFAULT_CHORD_TOLERANCE_CUSTOM_METER = GLTF_MEDIUM_DISTANCE_TOLERANCE_METER;

        /**
         * The GLTF angle tolerances alias the STL angle strings, and the custom default angle is
         * the same 6.25 degrees.
         */
        public static final String GLTF_COARSE_ANGLE_TOLERANCE = COARSE_ANGLE_TOLERANCE;
        public static final String GLTF_MEDIUM_ANGLE_TOLERANCE = MEDIUM_ANGLE_TOLERANCE;
        public static final String GLTF_FINE_ANGLE_TOLERANCE = FINE_ANGLE_TOLERANCE;
        public static final double GLTF_DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES = DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES;

        /**
         * Position of RESOLUTION_CUSTOM in stlResolutionListEnglish_, which the constructor fills
         * as coarse, medium, fine, custom at positions 0 to 3.
         */
        public static final int INDEX_RESOLUTION_CUSTOM = 3;

        // Resolution options in dialog as strings
        public static final String RESOLUTION_COARSE = "Coarse";
        /**
         * These labels also act as keys: setSTLResolutionValues and setGLTFResolutionValues
         * compare the English list entry with them, and the STL GET and GLTF paths then send the
         * entry lowercased, so "Medium" goes out as "medium".
         */
        public static final String RESOLUTION_MEDIUM = "Medium";
        public static final String RESOLUTION_FINE = "Fine";


    }

    /**
     * STEP preprocessing labels; only the selected index is sent, through
     * setStepParasolidPreprocessingOption_, so the order in which the constructor adds them (None
     * as 0 up to the b-surface variant as 4) is what the server receives.
     */
    public static final String STEP_PREPROCESSING_NONE = "None";
    public static final String STEP_PREPROCESSING_AUTOMATIC = "Automatic";
    public static final String STEP_PREPROCESSING_ADVANCED = "Remove small entities only (advanced)";
    public static final String STEP_PREPROCESSING_BASIC = "Remove small entities only (basic)";
    public static final String STEP_PREPROCESSING_ADVANCED_CONVERT_B_SURFACE = "Remove small entities only (advanced) and convert all surfaces to b-surfaces";

    /**
     * DWG/DXF unit labels; USE_DRAWING is sent as an empty unit and the others are lowercased, so
     * "Millimeter" goes out as "millimeter".
     */
    public static final String DWG_DXF_UNITS_USE_DRAWING ="Use Drawing" ;
    public static final String DWG_DXF_UNITS_INCH = "Inch";
    public static final String DWG_DXF_UNITS_MILLIMETER = "Millimeter";

    /**
     * Format names compared by string equality with the names copied out of BTTranslatorFormat in
     * setFormatList, plus the extensions that fileExtensionMap hands out for them.
     */
    public static class FormatConstants {
        public static final String PARASOLID = "PARASOLID";
        public static final String ACIS = "ACIS";
        public static final String STL = "STL";
        public static final String COLLADA = "COLLADA";
        public static final String SOLIDWORKS = "SOLIDWORKS";
        public static final String STEP = "STEP";
        public static final String IGES = "IGES";
        public static final String RHINO = "RHINO";
        public static final String JT  = "JT";
        public static final String GLTF = "GLTF";
        public static final String PDF = "PDF";
        public static final String DWT = "DWT";
        public static final String DWG = "DWG";
        public static final String DXF = "DXF";
        /**
         * setFormatList removes this name, so it is never offered even when BTTranslatorFormat
         * lists it.
         */
        public static final String ONSHAPE = "ONSHAPE";

        public static final String URDF = "URDF";
        /**
         * URDF geometry types; they share strings with GLTF and STL but live in
         * geometryTypeListEnglish_, where index 0 is GLTF and index 1 is STL.
         */
        public static final String GEOMETRY_TYPE_GLTF = "GLTF";
        public static final String GEOMETRY_TYPE_STL = "STL";

        public static final String OBJ = "OBJ";
        /**
         * The leading underscore is needed because a Java identifier cannot begin with a digit.
         */
        public static final String _3MF = "3MF";

        public static final String PVZ = "PVZ";

        /**
         * Extensions looked up by format name in fileExtensionMap; getFileExtension answers zip
         * ahead of the map for some formats.
         */
        public static final String EXTENSION_PARASOLID = "x_t";
        public static final String EXTENSION_ACIS = "sat";
        public static final String EXTENSION_RHINO = "3dm";
        public static final String EXTENSION_COLLADA = "dae";
        public static final String EXTENSION_STL = "stl";
        public static final String EXTENSION_SOLIDWORKS = "sldprt";
        public static final String EXTENSION_STEP = "step";
        public static final String EXTENSION_IGES = "iges";
        public static final String EXTENSION_JT  = "jt";
        public static final String EXTENSION_GLTF = "gltf";
        public static final String EXTENSION_PDF = "pdf";
        public static final String EXTENSION_DWG = "dwg";
        public static final String EXTENSION_DWT = "dwt";
        public static final String EXTENSION_DXF = "dxf";
        public static final String EXTENSION_OBJ = "obj";
        public static final String EXTENSION_3MF = "3mf";
        public static final String EXTENSION_PVZ = "pvz";
    }

    /**
     * STL unit labels double as case labels in convertToCurrentUnit and setSTLResolutionValues, so
     * renaming one changes which conversion runs, and an unmatched label is treated as meters.
     */
    public static final String STL_UNITS_CENTITMETER = "Centimeter";
    public static final String STL_UNITS_FOOT = "Foot";
    public static final String STL_UNITS_INCH = "Inch";
    public static final String STL_UNITS_METER = "Meter";
    public static final String STL_UNITS_MILLIMETER = "Millimeter";
    public static final String STL_UNITS_YARD = "Yard";

    /**
     * Argument positions used when arguments[0] is true. This layout has no workspace,
     * microversion, version flag, curve flag or names, but it carries linked document and linked
     * workspace ids at positions 14 and 15.
     */
    private static final int ARG_INDEX_EXTERNAL_EXPORT_DOCUMENT_ID = 1;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_VERSION_ID = 3;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_ELEMENT_ID = 2;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_CURRENT_ELEMENT_ID = 4;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_CONNECTION_ID = 5;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_PART_IDS = 6;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_EXPORT_TYPE = 7;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_VIEW = 8;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_CAN_EDIT_DOCUMENT = 9;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_CONFIGURATION = 10;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_ANONYMOUS = 11;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_ANY_MESH = 12;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_ANY_MIXED = 13;

    private static final int ARG_INDEX_EXTERNAL_EXPORT_LINKED_DOCUMENT_ID = 14;
    private static final int ARG_INDEX_EXTERNAL_EXPORT_LINKED_DOCUMENT_WORKSPACE_ID = 15;

    /**
     * Argument positions used when arguments[0] is false; the current element id sits at position
     * 18, so this layout needs 19 entries.
     */
    private static final int ARG_INDEX_DOCUMENT_ID = 1;
    private static final int ARG_INDEX_ELEMENT_ID = 3;
    private static final int ARG_INDEX_CURRENT_ELEMENT_ID = 18;
    private static final int ARG_INDEX_WORKSPACE_ID = 2;
    private static final int ARG_INDEX_CONNECTION_ID = 4;
    private static final int ARG_INDEX_MICROVERSION = 5;
    private static final int ARG_INDEX_PART_IDS = 6;

    private static final int ARG_INDEX_PART_NAME = 16;
    private static final int ARG_INDEX_ELEMENT_NAME = 17;

    private static final int ARG_INDEX_EXPORT_TYPE = 7;
    private static final int ARG_INDEX_VIEW = 8;
    private static final int ARG_INDEX_CAN_EDIT_DOCUMENT = 9;
    private static final int ARG_INDEX_IS_VERSION = 10;
    private static final int ARG_INDEX_CONFIGURATION = 11;

    private static final int ARG_INDEX_ANONYMOUS = 12;
    private static final int ARG_INDEX_ANY_MESH = 13;
    private static final int ARG_INDEX_ANY_MIXED = 14;
    private static final int ARG_INDEX_CONTAINS_CURVE = 15;

    /**
     * Positions in the export option list: 0 downloads, 1 downloads and stores in a new tab, 2
     * only stores. Callbacks switch on these values through translationType_.
     */
    public static final int DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX = 1;
    public static final int DOWNLOAD_INDEX = 0;
    public static final int STORE_FILE_IN_A_NEW_TAB_INDEX = 2;

    /**
     * English STL modes; the GET export sends them lowercased and the translate request
     * uppercased, so "Binary" becomes "binary" or "BINARY".
     */
    private static final String STL_FORMAT_TEXT = "Text";
    private static final String STL_FORMAT_BINARY = "Binary";

    /**
     * checked_ means export parts individually: when true, requests send grouping false plus a
     * parts filter, and getFileExtension answers zip for PARASOLID, STL and STEP.
     */
    private boolean checked_;
    private boolean isYAxisUp_;
    private boolean isFlatten_;
    private boolean isPolylines_;
    private boolean isHideInspection_;
    /**
     * Destination name sent with every request; fetchExportfileName or setDefaultExportFileName
     * fills it.
     */
    private String fileName_;
    private String documentId_;
    /**
     * Linked document ids are set only by the external layout and are copied into every translate
     * request.
     */
    private String linkedDocumentId_;
    private String linkDocumentWorkspaceId_;
    /**
     * microversion_, workspaceId_ and isVersion_ are set only for internal exports; the external
     * path addresses the document through versionId_ instead.
     */
    private String microversion_;
    private String workspaceId_;
    private String elementId_;
    /**
     * Comma-separated ids of the selected parts or features; an empty string means none were
     * picked. fetchExportfileName and showExportIndividualParts call methods on it, so it has to
     * be non-null before they run.
     */
    private String exportIds_;
    private BTExportType type_;
    /**
     * Format names offered to the user, in the order of the BTTranslatorFormat list after
     * filtering; selectedFormat_ indexes into it.
     */
    private List<String> formatList_;
    /**
     * Export option labels; holds only the first entry when the document cannot be edited.
     */
    private List<String> optionList_;

    /**
     * Derived from type_ by populatePlanar and populateDrawingExport, which every path that sets
     * type_ calls afterwards; they steer version lists, option visibility and export routing.
     */
    private boolean isPlanar_;
    private boolean isDrawingExport_;
    private boolean isExternalExport_;
    private boolean isAnonymous_;

    /**
     * Localized labels from string-array resources, shown in the dialog; getters such as
     * getSelectedSTLUnitString read these.
     */
    private List<String> stlFormatList_;
    private List<String> stepPreprocessingOptionsList_;
    private List<String> stlUnitList_;
    private List<String> dwgDxfUnitList_;
    private List<String> stlResolutionList_;
    private List<String> colorMethodList_;
    private List<String> textSelectableList_;
    private List<String> textHandlingList_;
    private List<String> sheetsList_;
    private List<String> dimensionsList_;

    private List<String> geometryTypeList_;
    private List<String> geometryTypeListEnglish_;

    /**
     * English counterparts built in code; entry i in each must describe the same choice as entry i
     * in the localized list of the same name.
     */
    private List<String> stlFormatListEnglish_;
    private List<String> stepPreprocessingOptionsListEnglish_;
    private List<String> stlUnitListEnglish_;
    private List<String> dwgDxfUnitListEnglish_;
    private List<String> stlResolutionListEnglish_;
    private List<String> colorMethodListEnglish_;
    private List<String> textSelectableListEnglish_;
    private List<String> textHandlingListEnglish_;
    private List<String> sheetsListEnglish_;
    private List<String> dimensionsListEnglish_;
    /**
     * Rebuilt by the version-list methods. For STEP and Rhino the first display entry wraps the
     * version in version_latest_text, so stepFormatVersionList_ and rhinoFormatVersionList_ keep
     * the bare names at the same positions.
     */
    private List<String> formatVersionList_;
    private List<String> stepFormatVersionList_;
    private List<String> rhinoFormatVersionList_;
    /**
     * Option index captured when a request is sent, rewritten to STORE_FILE_IN_A_NEW_TAB_INDEX for
     * any store-only case; callbacks switch on it rather than on selectedOption_, which the user
     * may change while the request is running.
     */
    private int translationType_;
    /**
     * Index into both geometry type lists; 0 is GLTF.
     */
    private int selectedGeometryType_ = 0;

    private int selectedFormat_;
    private int selectedOption_;
    private int selectedSTEPPreprocessingOption_;
    private int selectedSTLFormat_;
    private int selectedSTLResolution_;
    private int selectedSTLUnit_;
    private int selectedDwgDxfUnit_;
    private int selectedColorMethod_;
    private int selectedTextSelectable_;
    private int selectedTextHandling_;
    private int selectedSheetOption_;
    private int selectedDimensionOption_;

    /**
     * Two version positions so that moving between DWT and the other formats keeps each choice;
     * getSelectedVersionPosition and setSelectedVersionPosition pick one by the current format
     * name.
     */
    private int selectedVersionPosition_;
    private int selectedDWTVersionPosition_;
    private boolean anyPartContainsMesh_;
    private boolean anyPartContainsMixed_;
    private boolean containsCurve_;
    /**
     * Request-ready tolerance strings, computed by setSTLResolutionValues or
     * setGLTFResolutionValues right before a request reads them; they stay null until one of those
     * has run.
     */
    private String angleTolerance_;
    private String chordTolerance_;
    private String minFacetWidth_;
    /**
     * Custom resolution fields as the user sees them: the angle in degrees, the two lengths in the
     * selected STL unit. The lengths are StringBuilder instances, the form in which
     * setSelectedSTLUnit passes them to BTExportUtils.convertCustomFieldsOnUnitsChange.
     */
    private String selectedAngularDeviationValue_;
    private StringBuilder selectedChordalTolerancenValue_;
    private StringBuilder selectedMinFacetWidthValue_;
    /**
     * Set in onServiceConnected; the code touches it only while bound_ is true.
     */
    private BTTranslationResultPollingService translationResultPollingService_;

    private String connectionId_;
    private String view_;
    private String configuration_;
    private boolean canEditDocument_;
    private boolean isVersion_;
    private String versionId_;
    /**
     * Both ids come from TranslationResultEvent and are read back through their getters once
     * TRANSLATE_DOWNLOAD_PROMPT is rendered.
     */
    private String fileDownloadId_;
    private String notificationId_;
    /**
     * True between onServiceConnected and an unbind or onServiceDisconnected; guards every
     * stopServiceThread and unbindService call.
     */
    private boolean bound_;

    /**
     * The unfiltered BTTranslatorFormat list last passed to setFormatList.
     */
    private List<BTTranslatorFormat> originalFormatList_;
    private String downloadURL_;
    /**
     * Format name to file extension, filled once in the constructor.
     */
    private HashMap<String, String> fileExtensionMap;

    private String partName_;
    private String elementName_;
    private String currentElementId_;

    /**
     * Flags stored for callers through their getters and setters; this class sets them only
     * through those setters.
     */
    private boolean exportClicked_;
    private String exportedFileCompleteName_;

    public static final String DOT = ".";
    public static final String EXTENSION_ZIP = "zip";

    /**
     * Empty text means the 6.25 default, turned into text with "" + so parseDouble can read it
     * back. A value from 0 up to, but not including, 90 is kept and anything else becomes 6.25, so
     * "95" and "-1" both store the formatted 6.25. Text that is not a number throws
     * NumberFormatException.
     */
    public void setSelectedAngularDeviationValue(String selectedAngularDeviationValue_) {
        double angularDegree  = Double.parseDouble(TextUtils.isEmpty(selectedAngularDeviationValue_) ? "" + STLResolutionConstants.DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES : selectedAngularDeviationValue_);
        this.selectedAngularDeviationValue_ = JavaUtils.formatDouble(angularDegree < 90 && angularDegree >= 0 ? angularDegree : STLResolutionConstants.DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES, 7);
    }

    /**
     * Empty text falls back to the medium chord tolerance converted into the selected STL unit;
     * any other number is kept whatever its size and reformatted with formatDouble into a new
     * StringBuilder. Text that is not a number throws NumberFormatException.
     */
    public void setSelectedChordalToleranceValue(String selectedChordalTolerancenValue_) {
        double chordalTolerance = Double.parseDouble(TextUtils.isEmpty(selectedChordalTolerancenValue_) ? "" + convertToCurrentUnit(STLResolutionConstants.DEFAULT_CHORD_TOLERANCE_CUSTOM_METER) : selectedChordalTolerancenValue_);
        this.selectedChordalTolerancenValue_ = new StringBuilder(JavaUtils.formatDouble(chordalTolerance));
    }

    public void setSelectedMinFacetWidthValue(String selectedMinFacetWidthValue_) {
        // Empty input falls back to the medium minimum facet width, converted into the selected
        // STL unit so it matches the unit shown.
        double minFacetWidth  = Double.parseDouble(TextUtils.isEmpty(selectedMinFacetWidthValue_) ? "" + convertToCurrentUnit(STLResolutionConstants.DEFAULT_MIN_FACET_WIDTH_CUSTOM_METER) : selectedMinFacetWidthValue_);
        // A new StringBuilder replaces the old one instead of editing it, so holders of the old
        // builder do not see the new value.
        this.selectedMinFacetWidthValue_ = new StringBuilder(JavaUtils.formatDouble(minFacetWidth));
    }

    public String getExportedFileCompleteName() {
        return exportedFileCompleteName_;
    }

    public void setExportedFileCompleteName(String exportedFileCompleteName_) {
        this.exportedFileCompleteName_ = exportedFileCompleteName_;
    }

    public boolean isExportClicked() {
        return exportClicked_;
    }

    public void setExportClicked(boolean exportClicked_) {
        this.exportClicked_ = exportClicked_;
    }

    /**
     * Changes routing in several places: publications use element-scoped translate calls and the
     * publication drawing endpoint, and setDefaultExportFileName names assembly exports after the
     * part alone.
     */
    private boolean isPublication_;
    public void setIsPublication(boolean isPublication_) {
        this.isPublication_ = isPublication_;
    }

    /**
     * Set on success of the STL GET export and by the planar download path, the two places that
     * also choose REGULAR_DOWNLOAD_PROMPT.
     */
    public String getDownloadURL() {
        return downloadURL_;
    }

    /**
     * Rebuilds formatVersionList_ on every call, so a reference held by a caller goes stale once
     * the format or type changes. Planar and drawing types win over the format; otherwise STEP,
     * then RHINO, and the Parasolid list serves every other format.
     */
    public List<String> getFormatVersionList() {
        if(isPlanar_ || isDrawingExport_){
            getPlanarVersionList();
        } else if(isSelectedFormat(FormatConstants.STEP)) {
            getStepVersionList();
        } else if(isSelectedFormat(FormatConstants.RHINO)) {
            getRhinoVersionList();
        } else {
            getParasolidVersionList();
        }
        return formatVersionList_;
    }

    /**
     * Builds every option list, the default selections and fileExtensionMap. The export target is
     * not known yet, so setArgumentsInternal and setFormatList must follow before selection
     * getters are used.
     */
    public BTExportDialogModelManager(Context context) {
        super(context);

        // English lists are built in code so their order fixes what each index means for defaults
        // and requests, whatever the translated resources contain.
        stlFormatListEnglish_ = new ArrayList<>();
        stlFormatListEnglish_.add(STL_FORMAT_TEXT);
        stlFormatListEnglish_.add(STL_FORMAT_BINARY);

        stepPreprocessingOptionsListEnglish_ = new ArrayList<>();
        stepPreprocessingOptionsListEnglish_.add(STEP_PREPROCESSING_NONE);
        stepPreprocessingOptionsListEnglish_.add(STEP_PREPROCESSING_AUTOMATIC);
        stepPreprocessingOptionsListEnglish_.add(STEP_PREPROCESSING_ADVANCED);
        stepPreprocessingOptionsListEnglish_.add(STEP_PREPROCESSING_BASIC);
        stepPreprocessingOptionsListEnglish_.add(STEP_PREPROCESSING_ADVANCED_CONVERT_B_SURFACE);

        stlUnitListEnglish_ = new ArrayList<>();
        stlUnitListEnglish_.add(STL_UNITS_CENTITMETER);
        stlUnitListEnglish_.add(STL_UNITS_FOOT);
        stlUnitListEnglish_.add(STL_UNITS_INCH);
        stlUnitListEnglish_.add(STL_UNITS_METER);
        stlUnitListEnglish_.add(STL_UNITS_MILLIMETER);
        stlUnitListEnglish_.add(STL_UNITS_YARD);


        dwgDxfUnitListEnglish_ = new ArrayList<>();
        dwgDxfUnitListEnglish_.add(DWG_DXF_UNITS_USE_DRAWING);
        dwgDxfUnitListEnglish_.add(DWG_DXF_UNITS_INCH);
        dwgDxfUnitListEnglish_.add(DWG_DXF_UNITS_MILLIMETER);

        stlResolutionListEnglish_ = new ArrayList<>();
        stlResolutionListEnglish_.add(STLResolutionConstants.RESOLUTION_COARSE);
        stlResolutionListEnglish_.add(STLResolutionConstants.RESOLUTION_MEDIUM);
        stlResolutionListEnglish_.add(STLResolutionConstants.RESOLUTION_FINE);
        stlResolutionListEnglish_.add(STLResolutionConstants.RESOLUTION_CUSTOM);

        colorMethodListEnglish_  = new ArrayList<>();
        colorMethodListEnglish_.add(COLOR_METHOD_COLOR);
        colorMethodListEnglish_.add(COLOR_METHOD_BLACK_AND_WHITE);
        colorMethodListEnglish_.add(COLOR_METHOD_GRAYSCALE);

        textSelectableListEnglish_  = new ArrayList<>();
        textSelectableListEnglish_.add(TEXT_SELECTABLE_NORMAL);
        textSelectableListEnglish_.add(TEXT_SELECTABLE_SELECTABLE);

        textHandlingListEnglish_  = new ArrayList<>();
        textHandlingListEnglish_.add(TEXT_HANDLING_TEXT);
        textHandlingListEnglish_.add(TEXT_HANDLING_POLYLINE);

        sheetsListEnglish_ = new ArrayList<>();
        sheetsListEnglish_.add(SHEET_ALL_SHEETS);
        sheetsListEnglish_.add(SHEET_CURRENT_SHEET);

        dimensionsListEnglish_ = new ArrayList<>();
        dimensionsListEnglish_.add(DIMENSIONS_SHOW_UNDERLINES);
        dimensionsListEnglish_.add(DIMENSIONS_HIDE_UNDERLINES);

        geometryTypeListEnglish_  = new ArrayList<>();
        geometryTypeListEnglish_.add(FormatConstants.GEOMETRY_TYPE_GLTF);
        geometryTypeListEnglish_.add(FormatConstants.GEOMETRY_TYPE_STL);


        // Localized lists come from string-array resources; each array must have the same length
        // and order as its English list, or a shared index shows one choice and sends another.
        String[] stlFormats = applicationContext_.getResources().getStringArray(R.array.stl_formats);
        stlFormatList_ = new ArrayList<>();
        stlFormatList_.addAll(Arrays.asList(stlFormats));

        String[] stepPreprocessingOptions = applicationContext_.getResources().getStringArray(R.array.step_preprocessing_options);
        stepPreprocessingOptionsList_ = new ArrayList<>();
        stepPreprocessingOptionsList_.addAll(Arrays.asList(stepPreprocessingOptions));

        String[] stlUnits = applicationContext_.getResources().getStringArray(R.array.stl_units);
        stlUnitList_ = new ArrayList<>();
        stlUnitList_.addAll(Arrays.asList(stlUnits));

        String[] dwgDxfUnits = applicationContext_.getResources().getStringArray(R.array.dwg_dxf_units);
        dwgDxfUnitList_ = new ArrayList<>();
        dwgDxfUnitList_.addAll(Arrays.asList(dwgDxfUnits));

        String[] stlResolutions = applicationContext_.getResources().getStringArray(R.array.stl_resolution);
        stlResolutionList_ = new ArrayList<>();
        stlResolutionList_.addAll(Arrays.asList(stlResolutions));

        String[] colorMethods = applicationContext_.getResources().getStringArray(R.array.color_methods);
        colorMethodList_ = new ArrayList<>();
        colorMethodList_.addAll(Arrays.asList(colorMethods));

        String[] textSelectables = applicationContext_.getResources().getStringArray(R.array.text_selectables);
        textSelectableList_ = new ArrayList<>();
        textSelectableList_.addAll(Arrays.asList(textSelectables));

        String[] textHandlings = applicationContext_.getResources().getStringArray(R.array.text_handlings);
        textHandlingList_ = new ArrayList<>();
        textHandlingList_.addAll(Arrays.asList(textHandlings));

        String[] sheetsOptions = applicationContext_.getResources().getStringArray(R.array.sheet_options);
        sheetsList_ = new ArrayList<>();
        sheetsList_.addAll(Arrays.asList(sheetsOptions));

        String[] dimensionsArray = applicationContext_.getResources().getStringArray(R.array.dimension_options);
        dimensionsList_ = new ArrayList<>();
        dimensionsList_.addAll(Arrays.asList(dimensionsArray));

        // Geometry types are not translated, so both lists hold the same two constants.
        geometryTypeList_ = new ArrayList<>();
        geometryTypeList_.add(FormatConstants.GEOMETRY_TYPE_GLTF);
        geometryTypeList_.add(FormatConstants.GEOMETRY_TYPE_STL);


        // For planar and drawing parts set versions for sent export dwg export request
        if (isPlanar_ || isDrawingExport_) {
            getPlanarVersionList();
        } else if (isSelectedFormat(FormatConstants.STEP)) {
            getStepVersionList();
        } else {
            // During construction isPlanar_ and isDrawingExport_ are still false and formatList_
            // is null, so isSelectedFormat returns false and this Parasolid branch is the one
            // taken; setArgumentsInternal rebuilds the list once the export type is known.
            getParasolidVersionList();
        }

        // Defaults are looked up by value in the English lists, so reordering those lists keeps
        // the same picks: no preprocessing, binary STL, medium resolution, inch, drawing units,
        // color, normal text, text handling, all sheets and shown dimensions.
        selectedFormat_ = 0;
        selectedOption_ = 0;
        selectedSTEPPreprocessingOption_ = stepPreprocessingOptionsListEnglish_.indexOf(STEP_PREPROCESSING_NONE);
        selectedSTLFormat_ = stlFormatListEnglish_.indexOf(STL_FORMAT_BINARY);
        selectedSTLResolution_ = stlResolutionListEnglish_.indexOf(STLResolutionConstants.RESOLUTION_MEDIUM);
        selectedSTLUnit_ = stlUnitListEnglish_.indexOf(STL_UNITS_INCH);
        selectedDwgDxfUnit_ = dwgDxfUnitListEnglish_.indexOf(DWG_DXF_UNITS_USE_DRAWING);
        selectedColorMethod_ = colorMethodListEnglish_.indexOf(COLOR_METHOD_COLOR);
        selectedTextSelectable_ = textSelectableListEnglish_.indexOf(TEXT_SELECTABLE_NORMAL);
        selectedTextHandling_ = textHandlingListEnglish_.indexOf(TEXT_HANDLING_TEXT);
        selectedSheetOption_ = sheetsListEnglish_.indexOf(SHEET_ALL_SHEETS);
        selectedDimensionOption_ = dimensionsListEnglish_.indexOf(DIMENSIONS_SHOW_UNDERLINES);
        selectedGeometryType_ = 0;
        selectedVersionPosition_ = 0;
        selectedDWTVersionPosition_ = 0;
        // The planar flags are only set later by populatePlanar and populateDrawingExport, so
        // setArgumentsInternal applies the same format 1 and version 3 defaults after type_ is
        // known.
        if (isPlanar_ || isDrawingExport_) {
            selectedFormat_ = 1;
            selectedVersionPosition_ = 3;
        }
        // Flatten starts on and polylines off; either restore method can override both.
        isFlatten_ = true;
        isPolylines_ = false;
        exportViewModel_ = new ViewModel();

        // Names absent from this map make getFileExtension return null unless one of its zip rules
        // matches first.
        fileExtensionMap = new HashMap<>();
        fileExtensionMap.put(FormatConstants.PARASOLID, FormatConstants.EXTENSION_PARASOLID);
        fileExtensionMap.put(FormatConstants.ACIS, FormatConstants.EXTENSION_ACIS);
        fileExtensionMap.put(FormatConstants.RHINO, FormatConstants.EXTENSION_RHINO);
        fileExtensionMap.put(FormatConstants.STL, FormatConstants.EXTENSION_STL);
        fileExtensionMap.put(FormatConstants.COLLADA, FormatConstants.EXTENSION_COLLADA );
        fileExtensionMap.put(FormatConstants.SOLIDWORKS, FormatConstants.EXTENSION_SOLIDWORKS);
        fileExtensionMap.put(FormatConstants.STEP, FormatConstants.EXTENSION_STEP);
        fileExtensionMap.put(FormatConstants.IGES, FormatConstants.EXTENSION_IGES);
        fileExtensionMap.put(FormatConstants.JT, FormatConstants.EXTENSION_JT);
        fileExtensionMap.put(FormatConstants.GLTF, FormatConstants.EXTENSION_GLTF);
        fileExtensionMap.put(FormatConstants.DWG, FormatConstants.EXTENSION_DWG);
        fileExtensionMap.put(FormatConstants.DXF, FormatConstants.EXTENSION_DXF);
        fileExtensionMap.put(FormatConstants.DWT, FormatConstants.EXTENSION_DWT);
        fileExtensionMap.put(FormatConstants.PDF, FormatConstants.EXTENSION_PDF);
        // OBJ is mapped to the zip extension rather than to a bare obj file.
        fileExtensionMap.put(FormatConstants.OBJ, EXTENSION_ZIP);
        fileExtensionMap.put(FormatConstants._3MF, FormatConstants.EXTENSION_3MF);
        fileExtensionMap.put(FormatConstants.PVZ, FormatConstants.EXTENSION_PVZ);
    }

    private void populatePlanar() {
        // Planar covers both a planar part and a planar feature; the two differ only in which id
        // parameter receives exportIds_.
        isPlanar_ = type_ == BTExportType.PLANAR_PART || type_ == BTExportType.PLANAR_FEATURE;
    }

    private void populateDrawingExport()
    {
        // Only the DRAWING type counts as a drawing export.
        isDrawingExport_ = type_ == BTExportType.DRAWING;
    }

    @Override
    public void setArgumentsInternal(Object... arguments) {
        isExternalExport_ = (Boolean)arguments[0];
        if(!isExternalExport_) {
            // Internal layout: workspace, microversion, version flag, curve flag and the part and
            // element names used for the default file name.
            documentId_ = (String) arguments[ARG_INDEX_DOCUMENT_ID];
            workspaceId_ = (String) arguments[ARG_INDEX_WORKSPACE_ID];
            elementId_ = (String) arguments[ARG_INDEX_ELEMENT_ID];
            connectionId_ = (String) arguments[ARG_INDEX_CONNECTION_ID];
            microversion_ = (String) arguments[ARG_INDEX_MICROVERSION];
            exportIds_ = (String) arguments[ARG_INDEX_PART_IDS];
            type_ = (BTExportType) arguments[ARG_INDEX_EXPORT_TYPE];
            view_ = (String) arguments[ARG_INDEX_VIEW];
            canEditDocument_ = (Boolean) arguments[ARG_INDEX_CAN_EDIT_DOCUMENT];
            isVersion_ = (Boolean) arguments[ARG_INDEX_IS_VERSION];
            configuration_ = (String) arguments[ARG_INDEX_CONFIGURATION];
            isAnonymous_ = (Boolean) arguments[ARG_INDEX_ANONYMOUS];
            anyPartContainsMesh_ = (Boolean) arguments[ARG_INDEX_ANY_MESH];
            anyPartContainsMixed_ = (Boolean) arguments[ARG_INDEX_ANY_MIXED];
            containsCurve_ = (Boolean) arguments[ARG_INDEX_CONTAINS_CURVE];

            partName_ = (String) arguments[ARG_INDEX_PART_NAME];
            elementName_ = (String) arguments[ARG_INDEX_ELEMENT_NAME];
            currentElementId_ = (String) arguments[ARG_INDEX_CURRENT_ELEMENT_ID];
        } else {
            // External layout: isVersion_, containsCurve_, partName_ and elementName_ keep
            // whatever values they already had.
            documentId_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_DOCUMENT_ID];
            versionId_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_VERSION_ID];
            elementId_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_ELEMENT_ID];

            currentElementId_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_CURRENT_ELEMENT_ID];
            connectionId_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_CONNECTION_ID];
            exportIds_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_PART_IDS];
            type_ = (BTExportType) arguments[ARG_INDEX_EXTERNAL_EXPORT_EXPORT_TYPE];
            view_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_VIEW];
            canEditDocument_ = (Boolean) arguments[ARG_INDEX_EXTERNAL_EXPORT_CAN_EDIT_DOCUMENT];
            configuration_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_CONFIGURATION];
            isAnonymous_ = (Boolean) arguments[ARG_INDEX_EXTERNAL_EXPORT_ANONYMOUS];
            anyPartContainsMesh_ = (Boolean) arguments[ARG_INDEX_EXTERNAL_EXPORT_ANY_MESH];
            anyPartContainsMixed_ = (Boolean) arguments[ARG_INDEX_EXTERNAL_EXPORT_ANY_MIXED];

            linkedDocumentId_ = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_LINKED_DOCUMENT_ID];
            linkDocumentWorkspaceId_  = (String) arguments[ARG_INDEX_EXTERNAL_EXPORT_LINKED_DOCUMENT_WORKSPACE_ID];
        }
        // Must follow the type_ assignment in both branches, since the version list choice just
        // below reads the flags.
        populatePlanar();
        populateDrawingExport();

        // For planar and drawing parts set versions for sent export dwg export request
        if (isPlanar_ || isDrawingExport_) {
            getPlanarVersionList();
            // Planar and drawing exports preselect format index 1 and version position 3 of the
            // planar list.
            selectedFormat_ = 1;
            selectedVersionPosition_ = 3;
        } else if (isSelectedFormat(FormatConstants.STEP)) {
            getStepVersionList();
        } else {
            getParasolidVersionList();
        }

        // Users who cannot edit get only the first option, download, because the other two store a
        // file in the document.
        String[] optionStringArray = applicationContext_.getResources().getStringArray(R.array.export_options);
        optionList_ = new ArrayList<>();
        if (!canEditDocument_) {
            optionList_.add(optionStringArray[0]);
        } else {
            optionList_.addAll(Arrays.asList(optionStringArray));
        }
    }

    @Override
    public void onCreate(Presenter<BTExportDialogFragment.ExportDialogViewModel> presenter) {
        super.onCreate(presenter);
        // Registers for the @Subscribe handlers; both handlers unregister once they run, and
        // onDestroy unregisters on a final destroy.
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop(Presenter<BTExportDialogFragment.ExportDialogViewModel> presenter) {
        super.onStop(presenter);
    }

    public void onDestroy(Activity activity, Presenter<BTExportDialogFragment.ExportDialogViewModel> presenter, boolean isFinalDestroy) {
        // Saves current session selections on every destroy, final or not.
        saveCurrentSessionSettings();
        // Only a final destroy stops the polling thread, unbinds and leaves the bus, so a
        // non-final destroy keeps a pending translation bound and listening.
        if (isFinalDestroy) {
            if (bound_) {
                translationResultPollingService_.stopServiceThread();
                BTApplication.getContext().unbindService(pollingServiceConnection_);
                bound_ = false;
            }
            BTApplication.bus.unregister(this);
        }
        super.onDestroy(activity, presenter);
    }
    @Override
    public BTExportDialogFragment.ExportDialogViewModel getModel() {
        return exportViewModel_;
    }

    public String getDocumentId() {
        return documentId_;
    }

    public String getLinkedDocumentId() {
        return linkedDocumentId_;
    }

    public String getElementId() {
        return elementId_;
    }

    public List<String> getFormatList() {
        return formatList_;
    }

    public List<String> getExportOptionList() {
        return optionList_;
    }

    /**
     * Replaces the option list without copying it; both restore methods clamp the saved option
     * index against whatever list is set here.
     */
    public void setExportOptionsList(List<String> exportOptionList_) {
        this.optionList_ = exportOptionList_;
    }

    public List<String> getSTLFormatList() {
        return stlFormatList_;
    }
    public List<String> getSTEPPreprocessingList() {
        return stepPreprocessingOptionsList_;
    }
    public List<String> getSTLUnitList() {
        return stlUnitList_;
    }
    public List<String> getDWGDXFUnitList() {
        return dwgDxfUnitList_;
    }
    public List<String> getSTLResolutionList() {
        return stlResolutionList_;
    }
    public List<String> getColorMethodList() {
        return colorMethodList_;
    }
    public List<String> getTextSelectableList() {
        return textSelectableList_;
    }
    public List<String> getTextHandlingList() {
        return textHandlingList_;
    }
    public List<String> getSheetOptionsList() {
        return sheetsList_;
    }
    public List<String> getDimensionOptionsList() {
        return dimensionsList_;
    }
    public List<String> getGeometryTypeList() {
        return geometryTypeList_;
    }
    public String getSelectedGeometryTypeString(){
        // Localized and English geometry lists share the index, and here both hold the same
        // constants, so the two getters return equal strings.
        return geometryTypeList_.get(selectedGeometryType_);
    }
    public String getSelectedGeometryTypeServerString(){
        return geometryTypeListEnglish_.get(selectedGeometryType_);
    }
    public int getSelectedGeometryType() {
        return selectedGeometryType_;
    }

    public void setSelectedGeometryType(int selectedGeometryType_) {
        this.selectedGeometryType_ = selectedGeometryType_;
    }

    public boolean isSelectedGeometryTypeGLTF() {
        // True for index 0; sendTranslateRequest turns this into URDF mesh format 1, and 0 for
        // STL.
        return FormatConstants.GEOMETRY_TYPE_GLTF.equals(geometryTypeListEnglish_.get(selectedGeometryType_));
    }
    public int getSelectedFormat() {
        return selectedFormat_;
    }

    public void setSelectedFormat(int selectedFormat_) {
        // No bounds check here: getSelectedFormatString throws for an index past the end, while
        // isSelectedFormat just answers false.
        this.selectedFormat_ = selectedFormat_;
    }

    /**
     * Tells the caller whether the file name came from the export rule (onSuccess) or from the
     * default fallback (onFailure).
     */
    public interface ExportFileNameCallback {
        void onSuccess();
        void onFailure();
    }


    /**
     * Asks for the export rule file name with a JSON body describing the selected format. A
     * non-empty name from the rule is kept; an empty or null name falls back to
     * setDefaultExportFileName and still reports success. With a null cb, a null response or a
     * failure leaves fileName_ unchanged.
     */
    public void fetchExportfileName(ExportFileNameCallback cb) {
        // createRequestBody adds the current time, so every call sends a fresh body; the media
        // type marks it as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),createRequestBody(getSelectedFormatString()).toString());

        BTCallback<BTExportRuleResponse> callback = new BTCallback<BTExportRuleResponse>() {

            @Override
            public void onSuccess(BTExportRuleResponse exportRuleResponse, Response response) {
                if(exportRuleResponse != null) {
                    String fileName = exportRuleResponse.getExportFileName();

                    if(fileName == null || fileName.isEmpty()) {
                        setDefaultExportFileName();
                    } else {
                        BTExportDialogModelManager.this.setFileName(fileName);
                    }
                    if(cb != null) {
                        cb.onSuccess();
                    }
                } else {
                    // A null body counts as failure: the default name is set and onFailure
                    // reported, but only when a callback was given.
                    Timber.d("Export, export rule response is null");
                    if(cb != null) {
                        setDefaultExportFileName();
                        cb.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(RetrofitError retrofitError) {
                Timber.e(retrofitError, "Failed to get export rule response");
                if(cb != null) {
                    setDefaultExportFileName();
                    cb.onFailure();
                }
            }
        };

        // With no selected ids the rules are fetched for the whole element, otherwise the
        // comma-separated ids go along. The type travels as its ordinal, so reordering
        // BTExportType changes the number sent.
        if(exportIds_.isEmpty()) {
            fetchExportRules(documentId_, workspaceId_, elementId_,
                    configuration_, type_.ordinal(), body, callback);
        } else {
            fetchExportRules(documentId_, workspaceId_, elementId_, exportIds_, configuration_,
                    type_.ordinal(), body, callback);
        }
    }

    public void setDefaultExportFileName() {
        // Builds "element - part" when a part name exists and the element name alone otherwise, so
        // element "Bracket" with part "Arm" gives "Bracket - Arm". A publication exporting an
        // assembly with a part name uses "Arm" alone.
        String fileName;
        String defaultFileName = TextUtils.isEmpty(partName_) ? elementName_ : elementName_ + " - " + partName_;
        if(isPublication_ && type_ == BTExportType.ASSEMBLY && !TextUtils.isEmpty(partName_)) {
            fileName = partName_;
        } else {
            fileName = defaultFileName;
        }

        setFileName(fileName);
    }
    public int getSelectedOption() {
        return selectedOption_;
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption_ = selectedOption;
    }

    public int getSelectedSTLFormat() {
        return selectedSTLFormat_;
    }

    public int getSelectedSTEPPreprocessingOption() { return selectedSTEPPreprocessingOption_; }

    public void setSelectedSTLFormat(int selectedSTLFormat) {
        this.selectedSTLFormat_ = selectedSTLFormat;
    }

    public void setSelectedSTEPPreprocessingOption(int selectedSTEPPreprocessingOption) {
        this.selectedSTEPPreprocessingOption_ = selectedSTEPPreprocessingOption;
    }

    public int getSelectedSTLResolution() {
        return selectedSTLResolution_;
    }

    /**
     * Only a change into RESOLUTION_CUSTOM clears the three custom fields and reseeds them from
     * defaults for the current format and unit; picking Custom again keeps what the user typed. An
     * index outside the four entries throws from get().
     */
    public void setSelectedSTLResolution(int selectedSTLResolution_) {
        boolean isResolutionChanged = selectedSTLResolution_ != this.selectedSTLResolution_;
        this.selectedSTLResolution_ = selectedSTLResolution_;
        if (isResolutionChanged && stlResolutionListEnglish_.get(this.selectedSTLResolution_).equals(STLResolutionConstants.RESOLUTION_CUSTOM)) {
            this.selectedAngularDeviationValue_ = null;
            this.selectedChordalTolerancenValue_ = null;
            this.selectedMinFacetWidthValue_ = null;
            setCustomSTLResolutionDefaults();
        }
    }

    public int getSelectedSTLUnit() {
        return selectedSTLUnit_;
    }
    public int getSelectedDWGDXFUnit() {
        return selectedDwgDxfUnit_;
    }

    public void setSelectedSTLUnit(int selectedSTLUnit_) {
        // While Custom is active the custom lengths are converted from the old unit to the new
        // one, and this.selectedSTLUnit_ still holds the old unit at this call, so the index must
        // be stored only afterwards. Presets need no conversion because setSTLResolutionValues
        // converts from meters when the request is built.
        if (stlResolutionListEnglish_.get(selectedSTLResolution_).equals(STLResolutionConstants.RESOLUTION_CUSTOM)) {
            String selectedUnitValue = stlUnitListEnglish_.get(selectedSTLUnit_);
            BTExportUtils.convertCustomFieldsOnUnitsChange(stlUnitListEnglish_.get(this.selectedSTLUnit_), selectedUnitValue,
                    this.selectedChordalTolerancenValue_, this.selectedMinFacetWidthValue_);
        }
        this.selectedSTLUnit_ = selectedSTLUnit_;
    }

    public void setSelectedDWGDXFUnit(int selectedDwgDxfUnit_) {
        this.selectedDwgDxfUnit_ = selectedDwgDxfUnit_;
    }

    public int getSelectedColorMethod() {
        return selectedColorMethod_;
    }

    public void setSelectedColorMethod(int selectedColorMethod_) {
        this.selectedColorMethod_ = selectedColorMethod_;
    }

    public int getSelectedTextSelectable() {
        return selectedTextSelectable_;
    }

    public void setSelectedTextSelectable(int selectedTextSelectable_) {
        this.selectedTextSelectable_ = selectedTextSelectable_;
    }

    public int getSelectedTextHandling() {
        return selectedTextHandling_;
    }

    public void setSelectedTextHandling(int selectedTextHandling_) {
        this.selectedTextHandling_ = selectedTextHandling_;
    }

    public int getSelectedSheetOption() {
        return selectedSheetOption_;
    }

    public void setSelectedSheetOption(int selectedSheetOption_) {
        this.selectedSheetOption_ = selectedSheetOption_;
    }

    public int getSelectedDimensionOption() {
        return selectedDimensionOption_;
    }

    public void setSelectedDimensionOption(int selectedDimensionOption_) {
        this.selectedDimensionOption_ = selectedDimensionOption_;
    }


    @Override
    public void onStart(Presenter<BTExportDialogFragment.ExportDialogViewModel> presenter) {
        super.onStart(presenter);
    }


    /**
     * Lists Rhino versions newest first: it drops the last enum constant, reverses the rest and
     * strips each name's first character. The first entry is wrapped in version_latest_text for
     * display while rhinoFormatVersionList_ keeps the stripped name.
     */
    private void getRhinoVersionList() {
        List<GBTRhinoVersions> rhinoVersions = Arrays.asList(GBTRhinoVersions.values());
        // subList's end is exclusive, so size - 1 leaves out the last constant.
        int end = rhinoVersions.size() - 1;
        // leave out the last element
        rhinoVersions = rhinoVersions.subList(0, end);
        // values() returns a fresh array on each call, so reversing this view reorders only that
        // copy, not the enum.
        Collections.reverse(rhinoVersions);

        formatVersionList_ = new ArrayList<>();
        rhinoFormatVersionList_ = new ArrayList<>();
        for (GBTRhinoVersions st : rhinoVersions) {
            StringBuilder version = new StringBuilder(st.toString());
            version = version.deleteCharAt(0);
            rhinoFormatVersionList_.add(version.toString());
            if (formatVersionList_.size() == 0) {
                formatVersionList_.add(applicationContext_.getResources().getString(R.string.version_latest_text, version.toString()));
            } else {
                formatVersionList_.add(version.toString());
            }
        }
    }
    /**
     * Parts with mesh or mixed geometry start the list at AP242, others at AP203; the rest matches
     * the Rhino list except that STEP names keep their first character.
     */
    private void getStepVersionList() {
        List<GBTStepVersions> versions = Arrays.asList(GBTStepVersions.values());
        int startIndex;

        if (!anyPartContainsMixed_ && !anyPartContainsMesh_) {
            startIndex = versions.indexOf(GBTStepVersions.AP203);
        } else {
            startIndex = versions.indexOf(GBTStepVersions.AP242);
        }

        int end = versions.size() - 1;
        // leave out the last element
        versions = versions.subList(startIndex, end);
        Collections.reverse(versions);

        formatVersionList_ = new ArrayList<>();
        stepFormatVersionList_ = new ArrayList<>();
        for (GBTStepVersions st : versions) {
            StringBuilder version = new StringBuilder(st.toString());
            stepFormatVersionList_.add(version.toString());
            if (formatVersionList_.size() == 0) {
                formatVersionList_.add(applicationContext_.getResources().getString(R.string.version_latest_text, version.toString()));
            } else {
                formatVersionList_.add(version.toString());
            }
        }
    }

    public String getSelectedStepFormatVersionString() {
        // A saved position can outrun the shorter list offered for mesh or mixed parts, so it
        // resets to 0 in that case. The name is read from stepFormatVersionList_, so
        // getStepVersionList must have run for the current parts.
        if(selectedVersionPosition_ >= formatVersionList_.size() && (anyPartContainsMixed_ || anyPartContainsMesh_)) {
            selectedVersionPosition_ = 0;
        }
        return stepFormatVersionList_.get(selectedVersionPosition_);
    }

    /**
     * Picks the oldest offered version by content: mixed parts from V311, mesh from V281, all
     * others from V250. Each name loses its first character and gets a dot before its last digit;
     * with toString returning the constant name, V250 shows as 25.0 and V311 as 31.1. Position 0
     * holds the wrapped latest text, which is why sendTranslateRequest sends an empty version for
     * it.
     */
    private void getParasolidVersionList() {
        List<GBTParasolidVersions> parasolidVersions = Arrays.asList(GBTParasolidVersions.values());
        int startIndex;
        if (anyPartContainsMixed_) {
            startIndex = parasolidVersions.indexOf(GBTParasolidVersions.V311);
        } else if(anyPartContainsMesh_) {
            startIndex = parasolidVersions.indexOf(GBTParasolidVersions.V281);
        } else {
            startIndex = parasolidVersions.indexOf(GBTParasolidVersions.V250);
        }
        int end = parasolidVersions.size() - 1;
        // leave out the last element
        parasolidVersions = parasolidVersions.subList(startIndex, (end));
        Collections.reverse(parasolidVersions);
        formatVersionList_ = new ArrayList<>();
        for (GBTParasolidVersions pt : parasolidVersions) {
            StringBuilder version = new StringBuilder(pt.toString());
            version = version.deleteCharAt(0);
            version.insert(version.length() - 1, '.');
            if (formatVersionList_.size() == 0) {
                formatVersionList_.add(applicationContext_.getResources().getString(R.string.version_latest_text, version.toString()));
            } else {
                formatVersionList_.add(version.toString());
            }
        }
    }

    private void getPlanarVersionList() {
        // DWT and the other planar formats have separate version lists; getSelectedFormatString
        // must be readable here, so formatList_ has to be set first.
        formatVersionList_ = getSelectedFormatString().equals(FormatConstants.DWT) ? DWTVersions.planarStringValues() : DXFOrDWGVersions.planarStringValues();
    }

    public int getSelectedVersionPosition() {
        // DWT keeps its own position, so switching formats does not carry a DWT choice into DXF or
        // DWG.
        if(getSelectedFormatString().equals(FormatConstants.DWT)) {
            return selectedDWTVersionPosition_;
        } else {
            return selectedVersionPosition_;
        }
    }

    public void setSelectedVersionPosition(int selectedVersionPosition_) {
        if(getSelectedFormatString().equals(FormatConstants.DWT)) {
            this.selectedDWTVersionPosition_ = selectedVersionPosition_;
        } else {
            this.selectedVersionPosition_ = selectedVersionPosition_;
        }
    }

    public boolean showFlattenOption() {
        // Planar types always show flatten; drawings show it for every format except PDF.
        return isPlanar_ || (isDrawingExport_ && !isSelectedFormat(FormatConstants.PDF));
    }

    public boolean showPolylinesOption() {
        return isPlanar_ || (isDrawingExport_ && !isSelectedFormat(FormatConstants.PDF));
    }

    public boolean showHideInspectionItems() {
        return isDrawingExport_;
    }

    public boolean showMeshWarning() {
        // Only ACIS and IGES warn, and only when some selected part holds mesh geometry.
        return anyPartContainsMesh_ && (isSelectedFormat(FormatConstants.ACIS) || isSelectedFormat(FormatConstants.IGES));
    }

    public boolean showColorMethodOption() {
        return isDrawingExport_ && isSelectedFormat(FormatConstants.PDF);
    }

    public boolean showTextSelectableOption() {
        return isDrawingExport_ && isSelectedFormat(FormatConstants.PDF);
    }

    public boolean showDrawingInformationText(String format){
        // Drawings show the information text for every format except PDF, and null counts as
        // non-PDF here.
        return isDrawingExport_&&!FormatConstants.PDF.equals(format);
    }

    public boolean showDWTInformationEntries(String format) {
        return isDrawingExport_ && FormatConstants.DWT.equals(format);
    }

    public boolean showDrawingLimitationInfo(String format){
        // DXF at release 11/12, 13 or 14 and DWG at 11/12 get the notice. Each call to
        // getSelectedFormatVersionString rebuilds the version list and may reset
        // selectedVersionPosition_, so this check has side effects.
        if(isDrawingExport_){
            if(FormatConstants.DXF.equals(format)){
                return DXFOrDWGVersions.RELEASE_11_12.toString().equals(getSelectedFormatVersionString())||
                        DXFOrDWGVersions.RELEASE_13.toString().equals(getSelectedFormatVersionString())||
                        DXFOrDWGVersions.RELEASE_14.toString().equals(getSelectedFormatVersionString());
            }
            else if(FormatConstants.DWG.equals(format)){
                return DXFOrDWGVersions.RELEASE_11_12.toString().equals(getSelectedFormatVersionString());
            }
        }
        return false;
    }

    public int getDrawingLimitationText(){
        // Release 11/12 gets geometry_only and every other release model_space_only; with
        // showDrawingLimitationInfo that second text applies to DXF releases 13 and 14.
        if(DXFOrDWGVersions.RELEASE_11_12.toString().equals(getSelectedFormatVersionString())){
            return R.string.geometry_only;
        }
        else{
            return R.string.model_space_only;
        }
    }

    public boolean showSheetOptions(String format) {
        // Drawings show sheet choices for every format except PDF and DWT; a null format throws
        // here.
        return !format.equals(FormatConstants.PDF) && !format.equals(FormatConstants.DWT) && isDrawingExport_;
    }

    public boolean showDimensionOptions(String format) {
        // Every drawing format except DWT shows dimension choices, PDF included, and
        // sendExportDrawingRequest sends the dimension flag for PDF, DXF and DWG.
        return !format.equals(FormatConstants.DWT) && isDrawingExport_;
    }

    public boolean showDrawingTextHandlingOptions(String format) {
        return isDrawingExport_ && !FormatConstants.PDF.equals(format);
    }

    public boolean isFlatten() {
        return isFlatten_;
    }

    public boolean isPolylines() {
        return isPolylines_;
    }

    public boolean isHideInspection() {
        return isHideInspection_;
    }
    public String getFileName() {
        return fileName_;
    }

    public void setFileName(String fileName) {
        this.fileName_ = fileName;
    }

    public BTExportType getType() {
        return type_;
    }

    public boolean isChecked() {
        return checked_;
    }

    /**
     * Starts true; saved under LAST_EXPORTED_ALWAYS_USE_LATEST_STATE by both save methods and read
     * back only by restoreLastExportedSettings.
     */
    private boolean useLatestChecked_ = true;

    public boolean isUseLatestChecked() {
        return useLatestChecked_;
    }

    public void setUseLatestChecked(boolean useLatestChecked_) {
        this.useLatestChecked_ = useLatestChecked_;
    }

    public void setChecked(boolean checked) {
        this.checked_ = checked;
    }

    /**
     * Read by both translate senders through isYAxisUp and persisted under the LAST_EXPORTED key
     * by both save methods.
     */
    public void setIsYAxisUp(boolean isYAxisUp) {
        this.isYAxisUp_ = isYAxisUp;
    }

    public boolean isYAxisUp() {
        return isYAxisUp_;
    }
    public void setFlatten(boolean isFlatten) {
        this.isFlatten_ = isFlatten;
    }

    public void setPolylines(boolean polylines) {
        this.isPolylines_ = polylines;
    }

    public void setHideInspectionItem(boolean hideInspection)
    {
        this.isHideInspection_ = hideInspection;
    }
    public String getSelectedFormatString() {
        // Throws when formatList_ is null or the index is out of range; isSelectedFormat is the
        // guarded form.
        return formatList_.get(selectedFormat_);
    }

    public boolean showVersionsList() {
        // Parasolid, STEP and Rhino always show versions, planar types show them for every format,
        // and drawings only for DWG, DXF and DWT.
        return (FormatConstants.PARASOLID.equals(getSelectedFormatString()) ||
                isPlanar_ ||
                isSelectedFormat(FormatConstants.RHINO) ||
                isSelectedFormat(FormatConstants.STEP) ||
                (isDrawingExport_ && (isSelectedFormat(FormatConstants.DWG) ||
                        isSelectedFormat(FormatConstants.DXF) ||
                        isSelectedFormat(FormatConstants.DWT))));
    }

    public String getSelectedOptionString() {
        return optionList_.get(selectedOption_);
    }

    public String getSelectedSTLFormatString() {
        return stlFormatList_.get(selectedSTLFormat_);
    }

    public String getSelectedSTEPPreprocessingString() {
        return stepPreprocessingOptionsList_.get(selectedSTEPPreprocessingOption_);
    }

    public String getSelectedSTLResolutionString() {
        return stlResolutionList_.get(selectedSTLResolution_);
    }

    public String getSelectedSTLUnitString() {
        return stlUnitList_.get(selectedSTLUnit_);
    }

    public String getSelectedDWGDXFUnitString() {
        return dwgDxfUnitList_.get(selectedDwgDxfUnit_);
    }

    /**
     * Keeps the BTTranslatorFormat list and copies its names. Drafts lose ACIS, IGES, PVZ and OBJ;
     * STL is appended last when supported and missing; ONSHAPE is removed. List.remove(Object)
     * drops only the first match, so a name listed twice would stay once.
     */
    public void setFormatList(List<BTTranslatorFormat> formatList, boolean supportSTL, boolean isDraft) {
        originalFormatList_ = formatList;
        formatList_ = new ArrayList<>();
        for (BTTranslatorFormat format : originalFormatList_) {
            formatList_.add(format.getName());
        }
        if (isDraft) {
            formatList_.remove(FormatConstants.ACIS);
            formatList_.remove(FormatConstants.IGES);
            formatList_.remove(FormatConstants.PVZ);
            formatList_.remove(FormatConstants.OBJ);
        }
        if (!formatList_.contains(FormatConstants.STL) && supportSTL) {
            formatList_.add(FormatConstants.STL);
        }
        // ONSHAPE is never offered as an export format
        if(formatList_.contains(FormatConstants.ONSHAPE)) {
            formatList_.remove(FormatConstants.ONSHAPE);
        }
    }

    public void setFormatList(List<String> formatList) {
        // Replaces the list without any filtering, keeping the caller's list rather than a copy.
        this.formatList_ = formatList;
    }

    public String getSelectedFormatVersionString() {
        // Rebuilds the version list for the current state before reading it. For non-DWT formats a
        // position past the end resets to 0, so position 3 with a three-entry list stores 0 and
        // returns entry 0; the DWT position is read as stored.
        formatVersionList_ = getFormatVersionList();
        if(getSelectedFormatString().equals(FormatConstants.DWT)) {
            return formatVersionList_.get(selectedDWTVersionPosition_);
        } else {
            if (selectedVersionPosition_ >= formatVersionList_.size()) {
                selectedVersionPosition_ = 0;
                return formatVersionList_.get(0);
            } else {
                return formatVersionList_.get(selectedVersionPosition_);
            }
        }
    }

    public String getSelectedDrawingDXFDWGFormatVersionString(){
        // Reads the full drawing version list rather than the planar one, using the shared non-DWT
        // position.
        List<String> versionList_ = DXFOrDWGVersions.drawingStringValues();
        return versionList_.get(selectedVersionPosition_);
    }

    public String getSelectedColorMethodString() {
        return colorMethodList_.get(selectedColorMethod_);
    }
    public String getSelectedTextSelectableString() {
        return textSelectableList_.get(selectedTextSelectable_);
    }

    public String getSelectedColorMethodServerString() {
        return colorMethodListEnglish_.get(selectedColorMethod_);
    }

    public String getSelectedTextHandlingString() {
        return textHandlingList_.get(selectedTextHandling_);
    }

    public String getSelectedSheetOptionString() {
        return sheetsList_.get(selectedSheetOption_);
    }

    public String getSelectedDimensionOptionString() {
        return dimensionsList_.get(selectedDimensionOption_);
    }

    private boolean isSelectedFormat(String formatName) {
        // Guarded check: a null list or an index past the end give false instead of an exception.
        if (formatList_ == null) {
            return false;
        } else if ( getSelectedFormat() > formatList_.size() - 1) {
            return false;
        } else if((getSelectedFormatString()).equals(formatName)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * URDF and planar or drawing types hide the checkbox. Part studio, mesh and assembly exports
     * also hide it for exactly one id: the count is commas plus one, so "a,b" counts 2 and "a"
     * counts 1. An empty string also counts 1 but is exempt, so the box shows when nothing is
     * selected.
     */
    public boolean showExportIndividualParts() {
        if(isSelectedFormat(FormatConstants.URDF)) {
            // Hiding clears checked_ as a side effect, so merely asking this changes grouping in
            // later requests.
            checked_ = false;
            return false;
        }
        boolean showCheckBox;
        if (type_ != BTExportType.PLANAR_FEATURE && type_ != BTExportType.PLANAR_PART && type_ != BTExportType.DRAWING) {
            showCheckBox = true;
            if (type_ == BTExportType.PARTSTUDIO || type_ == BTExportType.MESH || type_ == BTExportType.ASSEMBLY) {
                // hide when exactly one part is selected
                final int partCount = exportIds_.length() - exportIds_.replace(",", "").length() + 1;
                if (!TextUtils.isEmpty(exportIds_) && partCount <= 1) {
                    showCheckBox = false;
                }
            }
        } else {
            showCheckBox = false;
        }

        // if we are not showing the checkbox force it to be unchecked
        if (!showCheckBox) {
            checked_ = false;
        }

        return showCheckBox;
    }

    public boolean showExportModelOrientedYAxisUp() {
        if(isSelectedFormat(FormatConstants.URDF)) {
            return false;
        }
        // Planar parts show the Y-axis choice except for DWG and DXF; part studio, parametric part
        // studio, mesh and assembly always show it, other types never.
        return (type_ == BTExportType.PLANAR_PART && !isSelectedFormat(FormatConstants.DWG) && !isSelectedFormat(FormatConstants.DXF))
        || type_ == BTExportType.PARTSTUDIO
        || type_ == BTExportType.PARAMETRIC_PS
        || type_ == BTExportType.MESH
        || type_ == BTExportType.ASSEMBLY;
    }

    public boolean isGLTFExport() {
        return FormatConstants.GLTF.equals(getSelectedFormatString());
    }

    public boolean is3MFExport() { return FormatConstants._3MF.equals(getSelectedFormatString()); }

    public boolean isURDFExport() { return FormatConstants.URDF.equals(getSelectedFormatString()); }

    /**
     * Routes by format first, so STL takes the STL translate path even for planar or drawing
     * types; then planar, drawing and the generic translate. Settings are saved as last exported
     * right after the request is queued, before its result is known.
     */
    public void export() {
        if(FormatConstants.STL.equals(getSelectedFormatString())) {
            sendTranslateSTLRequest();
        } else if(isPlanar_) {
            sendPostExportDWGDXFRequest();
        } else if(isDrawingExport_) {
            sendExportDrawingRequest();
        } else {
            sendTranslateRequest();
        }
        saveExportedSettings();
    }

    /**
     * Builds an STL export as positional parameters of exportRequest; the fixed strings take their
     * meaning from that method's declaration. Success on a download option records the URL for
     * REGULAR_DOWNLOAD_PROMPT, while store-only just dismisses.
     */
    private void sendGETExportSTLRequest() {
        String documentName = fileName_;
        String fileFormatName = getSelectedFormatString();
        // checked_ means individual parts, so grouping is its inverse: checked sends "false".
        String grouping = checked_ ? "false" : "true";
        translationType_ = selectedOption_;
        String units = stlUnitListEnglish_.get(selectedSTLUnit_);
        String resolution = stlResolutionListEnglish_.get(selectedSTLResolution_);
        // Fills angleTolerance_, chordTolerance_ and minFacetWidth_ before they are read below.
        // The English labels are compared first, which is why resolution and units are lowercased
        // only afterwards.
        setSTLResolutionValues(resolution, units);
        String version = microversion_;
        String stlMode = stlFormatListEnglish_.get(selectedSTLFormat_).toLowerCase();
        resolution = resolution.toLowerCase();
        units = units.toLowerCase();

        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody translateResponse, Response response) {

                switch (translationType_) {
                    // 0 downloads, 1 downloads and stores in a new tab
                    case DOWNLOAD_INDEX:
                    case DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.REGULAR_DOWNLOAD_PROMPT);
                        // The URL of the request that produced this response, kept for the
                        // download prompt.
                        downloadURL_ = response.raw().request().url().toString();
                        startRender();
                        break;
                    case STORE_FILE_IN_A_NEW_TAB_INDEX:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DISMISS);
                        startRender();
                        break;
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                switch (translationType_) {
                    case DOWNLOAD_INDEX:
                    case DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DOWNLOAD_ERROR);
                        break;
                    case STORE_FILE_IN_A_NEW_TAB_INDEX:
                    default:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.STORE_IN_A_TAB_ERROR);
                        break;
                }
                startRender();
            }
        };
        // Internal exports address a workspace or version with "w" or "v"; external ones send the
        // version id and the linked document ids instead.
        if(!isExternalExport_) {

            BTApiManager.getService().exportRequest(
                    documentId_,
                    isVersion_ ? "v" : "w",
                    workspaceId_,
                    elementId_,
                    fileFormatName,
                    version,
                    documentName,
                    stlMode,
                    resolution,
                    "1.0",
                    units,
                    grouping,
                    angleTolerance_,
                    chordTolerance_,
                    minFacetWidth_,
                    "false",
                    "true",
                    exportIds_, configuration_

            ).enqueue(callback);

        } else {
            BTApiManager.getService().exportExternalRequest(
                    documentId_,
                    versionId_,
                    elementId_,
                    fileFormatName,
                    documentName,
                    stlMode,
                    resolution,
                    "1.0",
                    units,
                    grouping,
                    angleTolerance_,
                    chordTolerance_,
                    minFacetWidth_,
                    "false",
                    "true",
                    exportIds_, configuration_,linkedDocumentId_,linkDocumentWorkspaceId_

            ).enqueue(callback);
        }
    }

    /**
     * Store-only is handled by the enqueued request in sendGETExportDWGDXFRequest. For the
     * download options the Retrofit call is only built, never executed: its URL, with
     * storeInDocument and triggerAutoDownload in it, goes into downloadURL_ before startRender.
     */
    private void sendPostExportDWGDXFRequest() {
        if(STORE_FILE_IN_A_NEW_TAB_INDEX == selectedOption_) {
            sendGETExportDWGDXFRequest();
            return;
        }

        // Planar parts and features share exportIds_; the type decides which parameter gets it and
        // the other is sent empty.
        String partIds = type_ == BTExportType.PLANAR_PART ? exportIds_ : "";
        String featureIds = type_ == BTExportType.PLANAR_FEATURE ? exportIds_ : "";

        boolean triggerAutoDownload;
        boolean storeInDocument;
        translationType_ = selectedOption_;

        if(DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX == selectedOption_) {
            triggerAutoDownload = true;
            storeInDocument = true;
        } else if(DOWNLOAD_INDEX == selectedOption_) {
            triggerAutoDownload = true;
            storeInDocument = false;
        } else {
            translationType_ = STORE_FILE_IN_A_NEW_TAB_INDEX;
            triggerAutoDownload = false;
            storeInDocument = true;
        }

        // REGULAR_DOWNLOAD_PROMPT is set before the URL is built, and it is rendered only after
        // downloadURL_ has been assigned below.
        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.REGULAR_DOWNLOAD_PROMPT);

        // USE_DRAWING sends an empty unit; any other label is sent lowercased from the localized
        // list.
        String unit = DWG_DXF_UNITS_USE_DRAWING.equals(getSelectedDWGDXFUnitString())  ? "" : getSelectedDWGDXFUnitString().toLowerCase();
        downloadURL_ = BTApiManager.getService().sendExportRequest(
                documentId_,
                isVersion_ ? "v" : "w",
                workspaceId_,
                elementId_,
                angleTolerance_,
                chordTolerance_,
                fileName_,
                getSelectedFormatString(),
                false,
                microversion_,
                minFacetWidth_,
                unit,
                null,
                null,
                null,
                storeInDocument,
                triggerAutoDownload,
                isFlatten(),
                partIds,
                featureIds,
                getSelectedFormatVersionString(),
                view_,
                isPolylines_,
                configuration_,
                false

        ).request().url().toString();

        startRender();
    }

    /**
     * Store-only planar export: settings go into a BTExportInternalRequestBody and the result only
     * switches the mode to DISMISS or STORE_IN_A_TAB_ERROR.
     */
    private void sendGETExportDWGDXFRequest() {
        String partIds = type_ == BTExportType.PLANAR_PART ? exportIds_ : "";
        String featureIds = type_ == BTExportType.PLANAR_FEATURE ? exportIds_ : "";

        translationType_ = selectedOption_;
        BTCallback<ResponseBody> callback = new BTCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response, Response r) {
                // DISMISS reports that the file was stored and STORE_IN_A_TAB_ERROR that storing failed.
                exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DISMISS);
                startRender();
            }

            @Override
            public void onFailure(RetrofitError error) {
                exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.STORE_IN_A_TAB_ERROR);
                startRender();
            }
        };

        BTExportInternalRequestBody body = new BTExportInternalRequestBody();
        body.setFormat(getSelectedFormatString());
        body.setMicroversion(microversion_);
        body.setView(view_);
        body.setDestinationName(fileName_);
        body.setVersion(getSelectedFormatVersionString());
        body.setFlatten(isFlatten_);
        // the export is only stored in the document, never downloaded
        body.setTriggerAutoDownload(false);
        body.setStoreInDocument(true);
        body.setSplinesAsPolylines(isPolylines_);
        body.setPartIds(partIds);
        body.setConfiguration(configuration_);
        body.setFeatureIds(featureIds);
        BTApiManager.getService().exportRequest(
                documentId_,
                isVersion_ ? "v" : "w",
                workspaceId_,
                elementId_,
                body

        ).enqueue(callback);
    }

    /**
     * Fills a BTTranslateRequest from the current selections and sends it, with the result
     * arriving in translateCallback_. STEP adds its bare version name and preprocessing index,
     * URDF its mesh format, and GLTF, OBJ and 3MF their tessellation values; publications may send
     * the request to another document and element.
     */
    private void sendTranslateRequest() {
        BTTranslateRequest translateRequest = new BTTranslateRequest();
        translateRequest.setDestinationName(fileName_);
        translateRequest.setConnectionId(connectionId_);
        translateRequest.setElementId(elementId_);
        translateRequest.setFlattenAssemblies(false);

        String formatName = getSelectedFormatString();
        translateRequest.setFormatName(formatName);
        translateRequest.setyAxisIsUp(isYAxisUp());
        translateRequest.setLinkDocumentId(linkedDocumentId_);
        translateRequest.setLinkDocumentWorkspaceId(linkDocumentWorkspaceId_);
        // Position 0 is the latest entry and goes out as an empty version; other positions are
        // sent only for PARASOLID and STEP.
        if(selectedVersionPosition_ == 0 || (!FormatConstants.PARASOLID.equals(getSelectedFormatString()) && !FormatConstants.STEP.equals(getSelectedFormatString()))) {
            translateRequest.setVersionString("");
        } else {
            translateRequest.setVersionString(getSelectedFormatVersionString());
        }
        if(isSelectedFormat(FormatConstants.STEP)) {
            // STEP needs the bare name from stepFormatVersionList_, since formatVersionList_ may
            // hold the wrapped display text at the same position.
            translateRequest.setStepVersionString(getSelectedStepFormatVersionString());
            translateRequest.setStepParasolidPreprocessingOption_(getSelectedSTEPPreprocessingOption());
        } else {
            translateRequest.setStepVersionString("");
        }

        if (isSelectedFormat(FormatConstants.URDF)) {
            translateRequest.setUrdfMeshFormat(isSelectedGeometryTypeGLTF() ? 1 : 0);
        }

        PartsExportFilter partsExportFilter = new PartsExportFilter();
        // Individual parts turn grouping off and make the filter skip mesh, curves and partial
        // mesh only when the selection contains them; grouped exports send a default filter.
        if(checked_) {
            translateRequest.setGrouping(false);
            partsExportFilter.setSkipAllMesh(anyPartContainsMesh_);
            partsExportFilter.setSkipCurves(containsCurve_);
            partsExportFilter.setSkipPartialMesh(anyPartContainsMixed_);
        } else {
            translateRequest.setGrouping(true);
        }

        translateRequest.setPartsExportFilter(partsExportFilter);

        translateRequest.setPartIds(exportIds_);

        translationType_ = selectedOption_;
        // setGLTFResolutionValues fills the tolerance fields read just below; the maximum chord
        // length travels in minFacetWidth_, and the label is lowercased only after comparison.
        if(formatName.equals(FormatConstants.GLTF) || formatName.equals(FormatConstants.OBJ) || formatName.equals(FormatConstants._3MF)) {

            String resolution = stlResolutionListEnglish_.get(selectedSTLResolution_);
            setGLTFResolutionValues(resolution);
            translateRequest.setResolution(resolution.toLowerCase());
            translateRequest.setAngularTolerance(Double.parseDouble(angleTolerance_));
            translateRequest.setDistanceTolerance(Double.parseDouble(chordTolerance_));
            translateRequest.setMaximumChordLength(Double.parseDouble(minFacetWidth_));
        }
        // Index 1 stores and downloads, 0 downloads only, and anything else stores only and
        // rewrites translationType_ so the callback takes the store branch.
        if(DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX == selectedOption_) {
            translateRequest.setStoreInDocument(true);
            translateRequest.setTriggerAutoDownload(true);
        } else if(DOWNLOAD_INDEX == selectedOption_) {
            translateRequest.setStoreInDocument(false);
            translateRequest.setTriggerAutoDownload(true);
        } else {
            translateRequest.setStoreInDocument(true);
            translateRequest.setTriggerAutoDownload(false);
            translationType_ = STORE_FILE_IN_A_NEW_TAB_INDEX;
        }

        translateRequest.setConfiguration(configuration_);

        if (!isExternalExport_) {
            String version;
            String documentId;
            // elementId starts as this element and is replaced only by the publication branches
            // below.
            String elementId = elementId_;
            // Both branches use documentId_ and workspaceId_, which holds the version id for
            // versions and the workspace id for workspaces.
            if (isVersion_) {
                version = workspaceId_;
                documentId = documentId_;
            } else {
                version = workspaceId_;
                documentId = documentId_;
            }

            String workspaceOrVersion = isVersion_ ? "v" : "w";
            // In a part studio publication with a named part and selected ids, the request links
            // back to this document and its workspace or version id and is sent in workspace mode.
            // Otherwise, when the part name differs from the element name and the active element
            // is a BTDocumentPublicationItem, it targets that item's document and version with the
            // current element, in version mode; failing both, this document is used.
            if(isPublication_) {
                if(type_ == BTExportType.PARTSTUDIO && !TextUtils.isEmpty(partName_) && !exportIds_.isEmpty()) {
                    elementId = elementId_;
                    translateRequest.setElementId(elementId);
                    translateRequest.setLinkDocumentId(documentId_);
                    translateRequest.setLinkDocumentWorkspaceId(version);
                    workspaceOrVersion = "w";
                } else if(!TextUtils.isEmpty(partName_) && !TextUtils.equals(elementName_, partName_)) {
                    // The presenter must be a BTExportDialogFragment here, or the cast throws
                    // ClassCastException.
                    BTAbstractDocumentComponent docComp = ((BTExportDialogFragment)presenter_).getActiveElement(elementId_);
                    if(docComp != null && docComp instanceof BTDocumentPublicationItem) {
                        elementId = currentElementId_;

                        BTDocumentPublicationItem publicationItem = ((BTDocumentPublicationItem) docComp);
                        documentId = publicationItem.getDocumentId();
                        version = publicationItem.getVersionId();

                        translateRequest.setElementId(elementId);
                        translateRequest.setLinkDocumentId(documentId_);
                        translateRequest.setLinkDocumentWorkspaceId(workspaceId_);
                        workspaceOrVersion = "v";
                    }
                }
                BTApiManager.getService().sendTranslateRequest(documentId, workspaceOrVersion, version, elementId, translateRequest).enqueue(translateCallback_);

            } else {
                // Non-publication exports send no element id in the path; the element travels
                // inside the request.
                BTApiManager.getService().sendTranslateRequest(
                        documentId_, isVersion_ ? "v" : "w", workspaceId_,
                        translateRequest

                ).enqueue(translateCallback_);
            }
        } else {
            // External exports send the version id in place of the workspace or version pair.
            translateRequest.setLinkDocumentId(linkedDocumentId_);
            translateRequest.setLinkDocumentWorkspaceId(linkDocumentWorkspaceId_);
            BTApiManager.getService().sendTranslateRequest(
                    documentId_, versionId_,
                    translateRequest

            ).enqueue(translateCallback_);
        }
    }

    /**
     * Like sendTranslateRequest but with a BTSTLTranslateRequest: units are specified, tolerances
     * come from setSTLResolutionValues in the selected unit, and resolution goes out as the
     * selected index, "1" for medium, with the unit from getSelectedSTLUnitString and the English
     * mode uppercased.
     */
    private void sendTranslateSTLRequest() {
        String resolution = stlResolutionListEnglish_.get(selectedSTLResolution_);
        String unit = stlUnitListEnglish_.get(selectedSTLUnit_);
        setSTLResolutionValues(resolution, unit);
        BTSTLTranslateRequest translateRequest = new BTSTLTranslateRequest();
        translateRequest.setDestinationName(fileName_);
        translateRequest.setConnectionId(connectionId_);
        translateRequest.setSpecifyUnits(true);
        translateRequest.setElementId(elementId_);
        translateRequest.setFlattenAssemblies(false);

        String formatName = getSelectedFormatString();
        translateRequest.setFormatName(formatName);
        translateRequest.setyAxisIsUp(isYAxisUp());
        translateRequest.setLinkDocumentId(linkedDocumentId_);
        translateRequest.setLinkDocumentWorkspaceId(linkDocumentWorkspaceId_);

        // Position 0 sends an empty version; other positions send whatever getFormatVersionList
        // builds for the current type.
        if(selectedVersionPosition_ == 0) {
            translateRequest.setVersionString("");
        } else {
            String version = getSelectedFormatVersionString();
            translateRequest.setVersionString(version);
        }

        PartsExportFilter partsExportFilter = new PartsExportFilter();
        if(checked_) {
            translateRequest.setGrouping(false);
            partsExportFilter.setSkipAllMesh(anyPartContainsMesh_);
            partsExportFilter.setSkipCurves(containsCurve_);
            partsExportFilter.setSkipPartialMesh(anyPartContainsMixed_);
        } else {
            translateRequest.setGrouping(true);
        }

        translateRequest.setPartsExportFilter(partsExportFilter);

        translateRequest.setPartIds(exportIds_);

        translationType_ = selectedOption_;

        translateRequest.setAngularTolerance(Double.parseDouble(angleTolerance_));
        translateRequest.setDistanceTolerance(Double.parseDouble(chordTolerance_));
        translateRequest.setResolution(String.valueOf(getSelectedSTLResolution()));
        translateRequest.setUnit(getSelectedSTLUnitString());
        translateRequest.setMinFacetWidth(minFacetWidth_);
        if(DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX == selectedOption_) {
            translateRequest.setStoreInDocument(true);
            translateRequest.setTriggerAutoDownload(true);
        } else if(DOWNLOAD_INDEX == selectedOption_) {
            translateRequest.setStoreInDocument(false);
            translateRequest.setTriggerAutoDownload(true);
        } else {
            translateRequest.setStoreInDocument(true);
            translateRequest.setTriggerAutoDownload(false);
            translationType_ = STORE_FILE_IN_A_NEW_TAB_INDEX;
        }

        translateRequest.setConfiguration(configuration_);
        translateRequest.setStlMode(stlFormatListEnglish_.get(selectedSTLFormat_).toUpperCase());

        if(!isExternalExport_) {

            // Publications use the element-scoped endpoint; other internal exports carry the
            // element only inside the request.
            if(isPublication_) {
                BTApiManager.getService().sendTranslateRequest(
                        documentId_, isVersion_ ? "v" : "w", workspaceId_, elementId_,
                        translateRequest

                ).enqueue(translateCallback_);

            } else {
                BTApiManager.getService().sendTranslateRequest(
                        documentId_, isVersion_ ? "v" : "w", workspaceId_,
                        translateRequest

                ).enqueue(translateCallback_);
            }
        } else {
            translateRequest.setLinkDocumentId(linkedDocumentId_);
            translateRequest.setLinkDocumentWorkspaceId(linkDocumentWorkspaceId_);
            BTApiManager.getService().sendTranslateRequest(
                    documentId_, versionId_,
                    translateRequest

            ).enqueue(translateCallback_);
        }
    }

    /**
     * Builds a BTDrawingExportRequest whose fields depend on the format: PDF gets color, dimension
     * and selectable text choices; other formats get text-as-geometry, polylines and flatten; DXF
     * and DWG also get sheet and dimension choices and a version from the drawing list.
     */
    private void sendExportDrawingRequest() {
        BTDrawingExportRequest drawingExportRequest = new BTDrawingExportRequest();
        drawingExportRequest.setDestinationName(fileName_);
        drawingExportRequest.setConnectionId(connectionId_);
        drawingExportRequest.setElementId(elementId_);
        drawingExportRequest.setHideInspectionItems(isHideInspection_);

        // USE_DRAWING sends an empty unit and any other unit is lowercased.
        if(DWG_DXF_UNITS_USE_DRAWING.equals(getSelectedDWGDXFUnitString())) {
            drawingExportRequest.setUnit("");
        } else {
            drawingExportRequest.setUnit(getSelectedDWGDXFUnitString().toLowerCase());
        }

        drawingExportRequest.setFormatName(getSelectedFormatString());

        // PDF sends no version; DWT sends its entry from the DWT list, and DXF or DWG overwrite
        // theirs further down.
        if((selectedVersionPosition_ == 0 && !(isDrawingExport_ || isPlanar_)) || (FormatConstants.PDF.equals(getSelectedFormatString()))) {
            String version = "";
            drawingExportRequest.setVersionString(version);
        } else {
            String version = getSelectedFormatVersionString();
            drawingExportRequest.setVersionString(version);
        }

        if (FormatConstants.PDF.equals(getSelectedFormatString())) {
            drawingExportRequest.setColorMethod(colorMethodListEnglish_.get(selectedColorMethod_));
            drawingExportRequest.setShowOverriddenDimensions(selectedDimensionOption_ == dimensionsListEnglish_.indexOf(DIMENSIONS_SHOW_UNDERLINES));
            drawingExportRequest.setSelectablePdfText(selectedTextSelectable_ == textSelectableListEnglish_.indexOf(TEXT_SELECTABLE_SELECTABLE));
        }

        if (!FormatConstants.PDF.equals(getSelectedFormatString())) {
            drawingExportRequest.setTextAsGeometry(selectedTextHandling_ == textHandlingListEnglish_.indexOf(TEXT_HANDLING_POLYLINE));
            drawingExportRequest.setSplinesAsPolylines(isPolylines_);
            drawingExportRequest.setFlatten(isFlatten_);
        }

        if (FormatConstants.DXF.equals(getSelectedFormatString()) || FormatConstants.DWG.equals(getSelectedFormatString())) {
            drawingExportRequest.setCurrentSheetOnly(selectedSheetOption_ == sheetsListEnglish_.indexOf(SHEET_CURRENT_SHEET));
            drawingExportRequest.setShowOverriddenDimensions(selectedDimensionOption_ == dimensionsListEnglish_.indexOf(DIMENSIONS_SHOW_UNDERLINES));
            // Replaces the version set above with the entry at selectedVersionPosition_ in the
            // full drawing list.
            drawingExportRequest.setVersionString(getSelectedDrawingDXFDWGFormatVersionString());
        }
        translationType_ = selectedOption_;
        if(DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX == selectedOption_) {
            drawingExportRequest.setStoreInDocument(true);
            drawingExportRequest.setTriggerAutoDownload(true);
        } else if(DOWNLOAD_INDEX == selectedOption_) {
            drawingExportRequest.setStoreInDocument(false);
            drawingExportRequest.setTriggerAutoDownload(true);
        } else {
            drawingExportRequest.setStoreInDocument(true);
            drawingExportRequest.setTriggerAutoDownload(false);
            translationType_ = STORE_FILE_IN_A_NEW_TAB_INDEX;
        }

        // Publications use a separate drawing export endpoint with the element in the path.
        if(isPublication_) {
            BTApiManager.getService().sendExportPublicationDrawingsRequest(
                    documentId_, isVersion_ ? "v" : "w", workspaceId_, elementId_,
                    drawingExportRequest

            ).enqueue(translateCallback_);

        } else {
            BTApiManager.getService().sendExportDrawingsRequest(
                    documentId_, isVersion_ ? "v" : "w", workspaceId_,
                    drawingExportRequest

            ).enqueue(translateCallback_);
        }
    }

    /**
     * Shared result handler for every translate and drawing request. A null body or a failure
     * becomes DOWNLOAD_ERROR for the download options and STORE_IN_A_TAB_ERROR otherwise. A body
     * for a download option binds the polling service with its translation id and the outcome
     * arrives later on the bus; store-only dismisses at once.
     */
    private BTCallback<BTTranslateResponse> translateCallback_ = new BTCallback<BTTranslateResponse>() {
        @Override
        public void onSuccess(BTTranslateResponse translateResponse, Response response) {

            // an empty response is reported like a failure
            if(translateResponse == null) {
                switch (translationType_) {
                    // 0 downloads, 1 downloads and stores in a new tab
                    case DOWNLOAD_INDEX:
                    case DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DOWNLOAD_ERROR);
                        break;
                    case STORE_FILE_IN_A_NEW_TAB_INDEX:
                    default:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.STORE_IN_A_TAB_ERROR);
                        break;
                }
                startRender();
            } else {
                switch (translationType_) {
                    // 0 downloads, 1 downloads and stores in a new tab
                    case DOWNLOAD_INDEX:
                    case DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX:
                        // BIND_AUTO_CREATE creates the service as needed; the same connection
                        // object is unbound by the bus handlers and onDestroy.
                        Intent intent = new Intent(applicationContext_, BTTranslationResultPollingService.class);
                        intent.putExtra(BTTranslationResultPollingService.CONNECTION_ID, connectionId_);
                        intent.putExtra(BTTranslationResultPollingService.TRANSLATION_ID, translateResponse.getTranslationId());
                        // The anonymous flag goes along with the connection and translation ids as
                        // service extras.
                        intent.putExtra(BTTranslationResultPollingService.IS_ANONYMOUS, isAnonymous_);
                        applicationContext_.bindService(intent, pollingServiceConnection_, Context.BIND_AUTO_CREATE);
                        break;
                    case STORE_FILE_IN_A_NEW_TAB_INDEX:
                    default:
                        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DISMISS);
                        startRender();
                        break;
                }
            }
        }

        @Override
        public void onFailure(RetrofitError error) {
            switch (translationType_) {
                case DOWNLOAD_INDEX:
                case DOWNLOAD_AND_STORE_FILE_IN_A_NEW_TAB_INDEX:
                    exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DOWNLOAD_ERROR);
                    break;
                case STORE_FILE_IN_A_NEW_TAB_INDEX:
                default:
                    exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.STORE_IN_A_TAB_ERROR);
                    break;
            }
            startRender();
        }
    };

    @Subscribe
    public void onTranslationResult(TranslationResultEvent event) {
        fileDownloadId_ = event.getFileDownloadId();
        notificationId_ = event.getNotificationId();
        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.TRANSLATE_DOWNLOAD_PROMPT);
        startRender();
        if(bound_) {
            translationResultPollingService_.stopServiceThread();
            BTApplication.getContext().unbindService(pollingServiceConnection_);
            bound_ = false;
        }
        BTApplication.bus.unregister(this);

    }

    @Subscribe
    public void onTranslationFailure(TranslationFailureEvent event) {
        if(bound_) {
            translationResultPollingService_.stopServiceThread();
            BTApplication.getContext().unbindService(pollingServiceConnection_);
            bound_ = false;
        }
        BTApplication.bus.unregister(this);
        exportViewModel_.setMode(BTExportDialogFragment.ExportDialogViewModel.DOWNLOAD_ERROR);
        startRender();
    }

    public String getFileDownloadId() {
        return fileDownloadId_;
    }

    /**
     * PARASOLID, STL and STEP exported as individual parts give zip, URDF always gives zip, and
     * anything else takes its map value or null. STEP with checked_ true gives "zip", with it
     * false "step"; a null format throws.
     */
    public String getFileExtension(String format) {
        if((format.equals(FormatConstants.PARASOLID) || format.equals(FormatConstants.STL) || format.equals(FormatConstants.STEP)) && checked_) {
            return EXTENSION_ZIP;
        }
        if(format.equals(FormatConstants.URDF)) {
            return EXTENSION_ZIP;
        }
        return fileExtensionMap.get(format);
    }

    public String getNotificationId() {
        return notificationId_;
    }

    /**
     * The binder is cast to the service's own binder class, which works only for a service bound
     * within the same process.
     */
    private ServiceConnection pollingServiceConnection_ = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            BTTranslationResultPollingService.BTranslationResultPollingServiceBinder binder = (BTTranslationResultPollingService.BTranslationResultPollingServiceBinder) service;
            translationResultPollingService_ = binder.getService();
            bound_ = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            bound_ = false;
        }
    };

    /**
     * Created in the constructor; each sender and handler sets its mode before calling
     * startRender.
     */
    private ViewModel exportViewModel_;

    /**
     * Mode starts at STATUS_QUO and fragment mode at EXPORT_DIALOG_FRAGMENT. The send methods and bus
     * handlers change the mode and then render.
     */
    public static class ViewModel implements BTExportDialogFragment.ExportDialogViewModel {
        /**
         * fragmentMode_ is package-private, so code in the same package can read it without the
         * getter.
         */
        private int mode_;
        String fragmentMode_;

        public ViewModel() {
            mode_ = STATUS_QUO;
            fragmentMode_ = EXPORT_DIALOG_FRAGMENT;
        }

        /**
         * @return the mode of the export dialog view.
         */
        public int getMode() {return mode_;}
        public void setMode(int mode) { mode_ = mode;}
        public String getFragmentMode() { return fragmentMode_; }
        public void setFragmentMode(String fragmentMode) { fragmentMode_ = fragmentMode; }
    }

    public void setFragmentModeInModel(String fragmentMode) {
        exportViewModel_.setFragmentMode(fragmentMode);
    }


    public void setModeInModel(int mode) {
        exportViewModel_.setMode(mode);
    }

    /**
     * Flag kept for the caller through its getter and setter; nothing in this class reads it.
     */
    private boolean pendingDismissContainerDialog_ = false;

    public boolean isPendingDismissContainerDialog() {
        return pendingDismissContainerDialog_;
    }

    public void setPendingDismissContainerDialog(boolean pendingDismissContainerDialog_) {
        this.pendingDismissContainerDialog_ = pendingDismissContainerDialog_;
    }

    /**
     * Two key families: LAST_EXPORTED_* written after each export and LAST_SELECTED_* on every
     * destroy. Both save methods store the Y-axis and always-use-latest values under LAST_EXPORTED
     * keys, and restoreSessionSettings reads the DWT position from LAST_EXPORTED too. The key
     * strings are what saved preferences live under, so editing one orphans its stored value.
     */
    public static class PreferenceKeys {
        private static final String LAST_EXPORTED_FORMAT = "last_exported_format";
        private static final String LAST_EXPORTED_OPTION = "last_exported_option";
        private static final String LAST_EXPORTED_STL_FORMAT = "last_exported_stl_format";
        private static final String LAST_EXPORTED_STEP_PREPROCESSING_OPTION = "last_exported_step_preprocessing_option";
        private static final String LAST_EXPORTED_STL_RESOLUTION = "last_exported_stl_resolution";
        private static final String LAST_EXPORTED_ANGULAR_DEVIATION_CUSTOM_STL_RESOLUTION = "last_exported_angular_deviation_custom_stl_resolution";
        private static final String LAST_EXPORTED_CHORDAL_TOLERANCE_CUSTOM_STL_RESOLUTION = "last_exported_chordal_tolerance_custom_stl_resolution";
        private static final String LAST_EXPORTED_MIN_FACET_WIDTH_CUSTOM_STL_RESOLUTION = "last_exported_min_facet_width_custom_stl_resolution";
        private static final String LAST_EXPORTED_STL_UNIT = "last_exported_stl_unit";
        private static final String LAST_EXPORTED_DWG_DXF_UNIT = "last_exported_dwd_dxf_unit";
        private static final String LAST_EXPORTED_FORMAT_VERSION = "last_exported_format_version";
        private static final String LAST_EXPORTED_DWT_FORMAT_VERSION = "last_exported_dwt_format_version";
        private static final String LAST_EXPORTED_COLOR_METHOD = "last_exported_color_method";
        private static final String LAST_EXPORTED_TEXT_SELECTABLE = "last_exported_text_selectable";
        private static final String LAST_EXPORTED_TEXT_HANDLING = "last_exported_text_handling";
        private static final String LAST_EXPORTED_SHEET_OPTION = "last_exported_sheet_option";
        private static final String LAST_EXPORTED_DIMENSION_OPTION = "last_exported_dimension_option";
        private static final String LAST_EXPORTED_CHECKED_STATUS = "last_exported_checked_status";
        private static final String LAST_EXPORTED_TYPE = "last_exported_type";
        private static final String LAST_EXPORTED_IS_FLATTEN = "last_exported_is_flatten";
        private static final String LAST_EXPORTED_IS_POLYLINES = "last_exported_is_polylines";
        private static final String LAST_EXPORTED_ALWAYS_USE_LATEST_STATE = "last_exported_always_use_latest_state";
        private static final String LAST_EXPORTED_ORIENTED_Y_AXIS_UP = "last_exported_oriented_y_axis_up";
        private static final String LAST_EXPORTED_GEOMETRY_TYPE = "last_exported_geometry_type";

        private static final String LAST_SELECTED_FORMAT = "last_selected_format";
        private static final String LAST_SELECTED_OPTION = "last_selected_option";
        private static final String LAST_SELECTED_STL_FORMAT = "last_selected_stl_format";
        private static final String LAST_SELECTED_STL_RESOLUTION = "last_selected_stl_resolution";
        private static final String LAST_SELECTED_ANGULAR_DEVIATION_CUSTOM_STL_RESOLUTION = "last_selected_angular_deviation_custom_stl_resolution";
        private static final String LAST_SELECTED_CHORDAL_TOLERANCE_CUSTOM_STL_RESOLUTION = "last_selected_chordal_tolerance_custom_stl_resolution";
        private static final String LAST_SELECTED_MIN_FACET_WIDTH_CUSTOM_STL_RESOLUTION = "last_selected_min_facet_width_custom_stl_resolution";
        private static final String LAST_SELECTED_STL_UNIT = "last_selected_stl_unit";
        private static final String LAST_SELECTED_DWG_DXF_UNIT = "last_selected_dwg_dxf_unit";
        private static final String LAST_SELECTED_FORMAT_VERSION = "last_selected_format_version";
        private static final String LAST_SELECTED_CHECKED_STATUS = "last_selected_checked_status";
        private static final String LAST_SELECTED_TYPE = "last_selected_type";
        private static final String LAST_SELECTED_IS_FLATTEN = "last_selected_is_flatten";
        private static final String LAST_SELECTED_IS_POLYLINES = "last_selected_is_polylines";
        private static final String LAST_SELECTED_COLOR_METHOD = "last_selected_color_method";
        private static final String LAST_SELECTED_TEXT_SELECTABLE = "last_selected_text_selectable";
        private static final String LAST_SELECTED_TEXT_HANDLING = "last_selected_text_handling";
        private static final String LAST_SELECTED_SHEET_OPTION = "last_selected_sheet_option";
        private static final String LAST_SELECTED_DIMENSION_OPTION = "last_selected_dimension_option";
        private static final String LAST_SELECTED_GEOMETRY_TYPE = "last_selected_geometry_type";
    }

    /**
     * Stores every selection as a raw index plus the custom text values; a reordered resource list
     * would restore a different choice. apply() writes asynchronously. toString is called on both
     * custom builders, so they must have been set, for example by setCustomSTLResolutionDefaults.
     */
    private void saveExportedSettings() {
        SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreference().edit();
        editor.putInt(PreferenceKeys.LAST_EXPORTED_FORMAT, selectedFormat_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_OPTION, selectedOption_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_STL_FORMAT, selectedSTLFormat_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_STEP_PREPROCESSING_OPTION, selectedSTEPPreprocessingOption_);

        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_ALWAYS_USE_LATEST_STATE, useLatestChecked_);
        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_ORIENTED_Y_AXIS_UP, isYAxisUp_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_STL_RESOLUTION, selectedSTLResolution_);
        editor.putString(PreferenceKeys.LAST_EXPORTED_ANGULAR_DEVIATION_CUSTOM_STL_RESOLUTION, selectedAngularDeviationValue_);
        editor.putString(PreferenceKeys.LAST_EXPORTED_CHORDAL_TOLERANCE_CUSTOM_STL_RESOLUTION, selectedChordalTolerancenValue_.toString());
        editor.putString(PreferenceKeys.LAST_EXPORTED_MIN_FACET_WIDTH_CUSTOM_STL_RESOLUTION, selectedMinFacetWidthValue_.toString());
        editor.putInt(PreferenceKeys.LAST_EXPORTED_STL_UNIT, selectedSTLUnit_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_DWG_DXF_UNIT, selectedDwgDxfUnit_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_FORMAT_VERSION, selectedVersionPosition_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_DWT_FORMAT_VERSION, selectedDWTVersionPosition_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_COLOR_METHOD, selectedColorMethod_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_TEXT_SELECTABLE, selectedTextSelectable_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_TEXT_HANDLING, selectedTextHandling_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_SHEET_OPTION, selectedSheetOption_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_DIMENSION_OPTION, selectedDimensionOption_);
        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_CHECKED_STATUS, checked_);
        // The type is stored as an ordinal so restoreLastExportedSettings can tell whether the
        // saved format index belongs to the same kind of export.
        editor.putInt(PreferenceKeys.LAST_EXPORTED_TYPE, type_.ordinal());
        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_IS_FLATTEN, isFlatten_);
        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_IS_POLYLINES, isPolylines_);
        editor.putInt(PreferenceKeys.LAST_EXPORTED_GEOMETRY_TYPE, selectedGeometryType_);
        editor.apply();
    }

    /**
     * Loads the last exported selections, using the current values as defaults. Format and option
     * indices are clamped to their lists, the others are not. If the saved type differs from
     * type_, format and version reset to 0, so a format index saved for a drawing is not applied
     * to a part studio.
     */
    public void restoreLastExportedSettings() {
        SharedPreferences preferences = PreferenceUtils.getDefaultPreference();
        // Initial selection
        selectedFormat_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_FORMAT, selectedFormat_);
        // formatList_ must be set before this call; an index past the end falls back to the first
        // format.
        if (selectedFormat_ >= formatList_.size()) {
            selectedFormat_ = 0;
        }

        useLatestChecked_ =
                preferences.getBoolean(PreferenceKeys.LAST_EXPORTED_ALWAYS_USE_LATEST_STATE, useLatestChecked_);
        isYAxisUp_ =
                preferences.getBoolean(PreferenceKeys.LAST_EXPORTED_ORIENTED_Y_AXIS_UP, isYAxisUp_);

        selectedOption_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_OPTION, selectedOption_);
        if(optionList_ != null && selectedOption_ >= optionList_.size()) {
            selectedOption_ = 0;
        }
        selectedSTLFormat_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_STL_FORMAT, selectedSTLFormat_);

        selectedSTEPPreprocessingOption_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_STEP_PREPROCESSING_OPTION, selectedSTEPPreprocessingOption_);

        selectedSTLResolution_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_STL_RESOLUTION, selectedSTLResolution_);
        // Seeds only the custom fields that are still null, using the unit selected before this
        // restore, so the getString defaults below are never null.
        this.setCustomSTLResolutionDefaults();
        selectedAngularDeviationValue_ =
                preferences.getString(PreferenceKeys.LAST_EXPORTED_ANGULAR_DEVIATION_CUSTOM_STL_RESOLUTION, this.selectedAngularDeviationValue_) ;
        selectedChordalTolerancenValue_ =
                new StringBuilder(preferences.getString(PreferenceKeys.LAST_EXPORTED_CHORDAL_TOLERANCE_CUSTOM_STL_RESOLUTION, this.selectedChordalTolerancenValue_.toString())) ;
        selectedMinFacetWidthValue_ =
                new StringBuilder(preferences.getString(PreferenceKeys.LAST_EXPORTED_MIN_FACET_WIDTH_CUSTOM_STL_RESOLUTION, this.selectedMinFacetWidthValue_.toString())) ;
        selectedSTLUnit_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_STL_UNIT, selectedSTLUnit_);
        selectedDwgDxfUnit_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_DWG_DXF_UNIT, selectedDwgDxfUnit_);
        selectedColorMethod_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_COLOR_METHOD, selectedColorMethod_);
        selectedTextSelectable_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_TEXT_SELECTABLE, selectedTextSelectable_);
        selectedTextHandling_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_TEXT_HANDLING, selectedTextHandling_);
        selectedSheetOption_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_SHEET_OPTION, selectedSheetOption_);
        selectedDimensionOption_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_DIMENSION_OPTION, selectedDimensionOption_);

        selectedVersionPosition_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_FORMAT_VERSION, selectedVersionPosition_);
        selectedDWTVersionPosition_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_DWT_FORMAT_VERSION, selectedDWTVersionPosition_);

        checked_ =
                preferences.getBoolean(PreferenceKeys.LAST_EXPORTED_CHECKED_STATUS, checked_);

        // With no type yet the default ordinal 0 is used, and a missing preference keeps the
        // current type, which counts as unchanged.
        int laestExportedType = type_ != null ? type_.ordinal() : 0 /** default value */;
        laestExportedType = preferences.getInt(PreferenceKeys.LAST_EXPORTED_TYPE, laestExportedType);

        // Unlikely, but since it's loaded from preference, better be paranoid.
        if (BTExportType.values().length <= laestExportedType) {
            selectedFormat_ = 0; // Set to default value
            selectedVersionPosition_ = 0;
        } else {
            BTExportType type = BTExportType.values()[laestExportedType];
            if (this.type_ != type) {
                selectedFormat_ = 0; // Set to default value since type has changed
                selectedVersionPosition_ = 0;
            }
        }

        isFlatten_ =
                preferences.getBoolean(PreferenceKeys.LAST_EXPORTED_IS_FLATTEN, isFlatten_);
        isPolylines_ =
                preferences.getBoolean(PreferenceKeys.LAST_EXPORTED_IS_POLYLINES, isPolylines_);

        selectedGeometryType_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_GEOMETRY_TYPE, selectedGeometryType_);

        // Recomputes the flags from type_, which this method reads but never sets.
        populatePlanar();
        populateDrawingExport();
    }

    /**
     * Saved on every destroy. A custom length that was never set is skipped, so its earlier saved
     * string stays in place.
     */
    private void saveCurrentSessionSettings() {
        SharedPreferences.Editor editor = PreferenceUtils.getDefaultPreference().edit();
        editor.putInt(PreferenceKeys.LAST_SELECTED_FORMAT, selectedFormat_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_OPTION, selectedOption_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_STL_FORMAT, selectedSTLFormat_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_STL_RESOLUTION, selectedSTLResolution_);
        editor.putString(PreferenceKeys.LAST_SELECTED_ANGULAR_DEVIATION_CUSTOM_STL_RESOLUTION, selectedAngularDeviationValue_);
        if(this.selectedChordalTolerancenValue_ != null)
            editor.putString(PreferenceKeys.LAST_SELECTED_CHORDAL_TOLERANCE_CUSTOM_STL_RESOLUTION, this.selectedChordalTolerancenValue_.toString());
        if(this.selectedMinFacetWidthValue_ != null)
            editor.putString(PreferenceKeys.LAST_SELECTED_MIN_FACET_WIDTH_CUSTOM_STL_RESOLUTION, this.selectedMinFacetWidthValue_.toString());
        editor.putInt(PreferenceKeys.LAST_SELECTED_STL_UNIT, selectedSTLUnit_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_DWG_DXF_UNIT, selectedDwgDxfUnit_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_FORMAT_VERSION, selectedVersionPosition_);
        editor.putBoolean(PreferenceKeys.LAST_SELECTED_CHECKED_STATUS, checked_);
        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_ORIENTED_Y_AXIS_UP, isYAxisUp_);
        editor.putBoolean(PreferenceKeys.LAST_EXPORTED_ALWAYS_USE_LATEST_STATE, useLatestChecked_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_TYPE, type_.ordinal());
        editor.putBoolean(PreferenceKeys.LAST_SELECTED_IS_FLATTEN, isFlatten_);
        editor.putBoolean(PreferenceKeys.LAST_SELECTED_IS_POLYLINES, isPolylines_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_COLOR_METHOD, selectedColorMethod_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_TEXT_SELECTABLE, selectedTextSelectable_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_TEXT_HANDLING, selectedTextHandling_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_SHEET_OPTION, selectedSheetOption_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_DIMENSION_OPTION, selectedDimensionOption_);
        editor.putInt(PreferenceKeys.LAST_SELECTED_GEOMETRY_TYPE, selectedGeometryType_);
        editor.apply();
    }

    /**
     * Restores session keys and also replaces type_ with the saved type, then recomputes the
     * planar and drawing flags. The option index is clamped to optionList_; the other indices are
     * taken as stored.
     */
    public void restoreSessionSettings() {
        SharedPreferences preferences = PreferenceUtils.getDefaultPreference();

        selectedFormat_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_FORMAT, selectedFormat_);
        selectedOption_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_OPTION, selectedOption_);
        if(optionList_ != null && selectedOption_ >= optionList_.size()) {
            selectedOption_ = 0;
        }
        selectedSTLFormat_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_STL_FORMAT, selectedSTLFormat_);
        selectedSTLResolution_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_STL_RESOLUTION, selectedSTLResolution_);
        // Seeds missing custom fields first, so the getString defaults below always have a builder
        // to read.
        this.setCustomSTLResolutionDefaults();
        selectedAngularDeviationValue_ =
                preferences.getString(PreferenceKeys.LAST_SELECTED_ANGULAR_DEVIATION_CUSTOM_STL_RESOLUTION, this.selectedAngularDeviationValue_) ;
        selectedChordalTolerancenValue_ =
                new StringBuilder(preferences.getString(PreferenceKeys.LAST_SELECTED_CHORDAL_TOLERANCE_CUSTOM_STL_RESOLUTION, this.selectedChordalTolerancenValue_.toString())) ;
        selectedMinFacetWidthValue_ =
                new StringBuilder(preferences.getString(PreferenceKeys.LAST_SELECTED_MIN_FACET_WIDTH_CUSTOM_STL_RESOLUTION, this.selectedMinFacetWidthValue_.toString())) ;
        selectedSTLUnit_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_STL_UNIT, selectedSTLUnit_);
        selectedDwgDxfUnit_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_DWG_DXF_UNIT, selectedDwgDxfUnit_);
        selectedVersionPosition_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_FORMAT_VERSION, selectedVersionPosition_);
        selectedDWTVersionPosition_ =
                preferences.getInt(PreferenceKeys.LAST_EXPORTED_DWT_FORMAT_VERSION, selectedDWTVersionPosition_);

        checked_ =
                preferences.getBoolean(PreferenceKeys.LAST_SELECTED_CHECKED_STATUS, checked_);

        isFlatten_ =
                preferences.getBoolean(PreferenceKeys.LAST_SELECTED_IS_FLATTEN, isFlatten_);
        isPolylines_ =
                preferences.getBoolean(PreferenceKeys.LAST_SELECTED_IS_POLYLINES, isPolylines_);
        selectedColorMethod_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_COLOR_METHOD, selectedColorMethod_);
        selectedTextSelectable_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_TEXT_SELECTABLE, selectedTextSelectable_);
        selectedTextHandling_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_TEXT_HANDLING, selectedTextHandling_);
        selectedSheetOption_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_SHEET_OPTION, selectedSheetOption_);
        selectedDimensionOption_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_DIMENSION_OPTION, selectedDimensionOption_);

        selectedGeometryType_ =
                preferences.getInt(PreferenceKeys.LAST_SELECTED_GEOMETRY_TYPE, selectedGeometryType_);

        // type_ itself is overwritten, defaulting to the current type or the first BTExportType
        // when none is set.
        type_ = BTExportType.values()[preferences.getInt(PreferenceKeys.LAST_SELECTED_TYPE, type_ != null ? type_.ordinal() : 0)];

        populatePlanar();
        populateDrawingExport();
    }

    /**
     * Seeds only null custom fields. GLTF takes the meter constants as they are (chord 1.2e-4,
     * maximum chord 10), other formats convert the STL defaults into the selected unit, and the
     * angle becomes the 6.25 default formatted to seven places. isGLTFExport needs formatList_ to
     * be set.
     */
    private void setCustomSTLResolutionDefaults() {
        double chordTolerance = isGLTFExport() ? STLResolutionConstants.GLTF_DEFAULT_CHORD_TOLERANCE_CUSTOM_METER : convertToCurrentUnit(STLResolutionConstants.DEFAULT_CHORD_TOLERANCE_CUSTOM_METER);
        double minFaceWidth = isGLTFExport() ? STLResolutionConstants.GLTF_DEFAULT_MIN_FACET_WIDTH_CUSTOM_METER : convertToCurrentUnit(STLResolutionConstants.DEFAULT_MIN_FACET_WIDTH_CUSTOM_METER);
        if(this.selectedAngularDeviationValue_ == null)
            this.selectedAngularDeviationValue_ = isGLTFExport() ? JavaUtils.formatDouble(STLResolutionConstants.GLTF_DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES, 7) :  JavaUtils.formatDouble(STLResolutionConstants.DEFAULT_ANGULAR_DEVIATION_CUSTOM_DEGREES, 7);
        if(this.selectedChordalTolerancenValue_ == null)
            this.selectedChordalTolerancenValue_ = new StringBuilder(JavaUtils.formatDouble(chordTolerance));
        if(this.selectedMinFacetWidthValue_ == null)
            this.selectedMinFacetWidthValue_ = new StringBuilder(JavaUtils.formatDouble(minFaceWidth));
    }




    /**
     * Converts a meter value using the English label of the selected STL unit; Meter and any
     * unmatched label return the input unchanged. A switch on String compares with equals, so
     * labels must match exactly.
     */
    private double convertToCurrentUnit(double lengthValue) {
        switch (stlUnitListEnglish_.get(selectedSTLUnit_)) {
            case STL_UNITS_CENTITMETER:
                return BTMathUtils.getCentimeterValueFromMeterValue(lengthValue);
            case STL_UNITS_INCH:
                return BTMathUtils.getInchValueFromMeterValue(lengthValue);
            case STL_UNITS_FOOT:
                return BTMathUtils.getFootValueFromMeterValue(lengthValue);
            case STL_UNITS_YARD:
                return BTMathUtils.getYardValueFromMeterValue(lengthValue);
            case STL_UNITS_MILLIMETER:
                return BTMathUtils.getMillimeterValueFromMeterValue(lengthValue);
            case STL_UNITS_METER:
            default: return lengthValue;
        }
    }

    /**
     * Sets the three tolerance strings for STL. Presets take the meter constants and convert both
     * lengths to the given unit; Custom parses the user fields, converts only the angle from
     * degrees to radians and keeps the lengths as typed, since they are already in the selected
     * unit. An unknown label falls back to coarse.
     */
    private void setSTLResolutionValues(String resolutionString, String units) {
        double chordTolerance;
        double minFacetWidth;
        if (STLResolutionConstants.RESOLUTION_COARSE.equals(resolutionString)) {
            chordTolerance = STLResolutionConstants.COARSE_CHORD_TOLERANCE_METER;
            minFacetWidth = STLResolutionConstants.COARSE_MIN_FACET_WIDTH_METER;
            angleTolerance_ = STLResolutionConstants.COARSE_ANGLE_TOLERANCE;
        } else if (STLResolutionConstants.RESOLUTION_MEDIUM.equals(resolutionString)) {
            chordTolerance = STLResolutionConstants.MEDIUM_CHORD_TOLERANCE_METER;
            minFacetWidth = STLResolutionConstants.MEDIUM_MIN_FACET_WIDTH_METER;
            angleTolerance_ = STLResolutionConstants.MEDIUM_ANGLE_TOLERANCE;
        } else if (STLResolutionConstants.RESOLUTION_FINE.equals(resolutionString)) {
            chordTolerance = STLResolutionConstants.FINE_CHORD_TOLERANCE_METER;
            minFacetWidth = STLResolutionConstants.FINE_MIN_FACET_WIDTH_METER;
            angleTolerance_ = STLResolutionConstants.FINE_ANGLE_TOLERANCE;
        } else if(STLResolutionConstants.RESOLUTION_CUSTOM.equals(resolutionString)) {
            double angle = BTMathUtils.getRadiansFromDegrees(Double.parseDouble(selectedAngularDeviationValue_));
            double chord = Double.parseDouble(selectedChordalTolerancenValue_.toString());
            double minWidth = Double.parseDouble(selectedMinFacetWidthValue_.toString());

            angleTolerance_ = JavaUtils.formatDouble(angle, 7);
            chordTolerance_ = JavaUtils.formatDouble(chord);
            minFacetWidth_ = JavaUtils.formatDouble(minWidth);
            return;
        } else {
            angleTolerance_ = STLResolutionConstants.COARSE_ANGLE_TOLERANCE;
            chordTolerance = STLResolutionConstants.COARSE_CHORD_TOLERANCE_METER;
            minFacetWidth = STLResolutionConstants.COARSE_MIN_FACET_WIDTH_METER;
        }
        // units must be an English label; Meter and any other value fall to default and stay in
        // meters.
        switch (units) {
            case STL_UNITS_CENTITMETER:
                chordTolerance = BTMathUtils.getCentimeterValueFromMeterValue(chordTolerance);
                minFacetWidth = BTMathUtils.getCentimeterValueFromMeterValue(minFacetWidth);
                break;
            case STL_UNITS_INCH:
                chordTolerance = BTMathUtils.getInchValueFromMeterValue(chordTolerance);
                minFacetWidth = BTMathUtils.getInchValueFromMeterValue(minFacetWidth);
                break;
            case STL_UNITS_FOOT:
                minFacetWidth = BTMathUtils.getFootValueFromMeterValue(minFacetWidth);
                chordTolerance = BTMathUtils.getFootValueFromMeterValue(chordTolerance);
                break;
            case STL_UNITS_YARD:
                chordTolerance = BTMathUtils.getYardValueFromMeterValue(chordTolerance);
                minFacetWidth = BTMathUtils.getYardValueFromMeterValue(minFacetWidth);
                break;
            case STL_UNITS_MILLIMETER:
                chordTolerance = BTMathUtils.getMillimeterValueFromMeterValue(chordTolerance);
                minFacetWidth = BTMathUtils.getMillimeterValueFromMeterValue(minFacetWidth);
                break;
            default:
        }
        chordTolerance_ = JavaUtils.formatDouble(chordTolerance);
        minFacetWidth_ = JavaUtils.formatDouble(minFacetWidth);
    }

    /**
     * GLTF values are never unit-converted. Every preset level, and an unknown label, writes the
     * coarse maximum chord length into minFacetWidth_, which is safe because all three levels hold
     * the same 10; Custom uses the user fields as STL does.
     */
    private void setGLTFResolutionValues(String resolutionString) {
        double chordTolerance;
        if (STLResolutionConstants.RESOLUTION_COARSE.equals(resolutionString)) {
            chordTolerance = STLResolutionConstants.GLTF_COARSE_DISTANCE_TOLERANCE_METER;
            angleTolerance_ = STLResolutionConstants.GLTF_COARSE_ANGLE_TOLERANCE;
        } else if (STLResolutionConstants.RESOLUTION_MEDIUM.equals(resolutionString)) {
            chordTolerance = STLResolutionConstants.GLTF_MEDIUM_DISTANCE_TOLERANCE_METER;
            angleTolerance_ = STLResolutionConstants.GLTF_MEDIUM_ANGLE_TOLERANCE;
        } else if (STLResolutionConstants.RESOLUTION_FINE.equals(resolutionString)) {
            chordTolerance = STLResolutionConstants.GLTF_FINE_DISTANCE_TOLERANCE_METER;
            angleTolerance_ = STLResolutionConstants.GLTF_FINE_ANGLE_TOLERANCE;
        } else if(STLResolutionConstants.RESOLUTION_CUSTOM.equals(resolutionString)) {
            double angle = BTMathUtils.getRadiansFromDegrees(Double.parseDouble(selectedAngularDeviationValue_));
            double chord = Double.parseDouble(selectedChordalTolerancenValue_.toString());
            double minWidth = Double.parseDouble(selectedMinFacetWidthValue_.toString());

            angleTolerance_ = JavaUtils.formatDouble(angle, 7);
            chordTolerance_ = JavaUtils.formatDouble(chord);
            minFacetWidth_ = JavaUtils.formatDouble(minWidth);
            return;
        } else {
            angleTolerance_ = STLResolutionConstants.GLTF_COARSE_ANGLE_TOLERANCE;
            chordTolerance = STLResolutionConstants.GLTF_COARSE_DISTANCE_TOLERANCE_METER;
        }

        chordTolerance_ = JavaUtils.formatDouble(chordTolerance);
        minFacetWidth_ = JavaUtils.formatDouble(STLResolutionConstants.GLTF_COARSE_MAX_CHORD_LENGTH_METER);
    }

    public String getAngularDeviationValue() {
        return this.selectedAngularDeviationValue_;
    }

    public String getChordalToleranceValue() {
        return this.selectedChordalTolerancenValue_.toString();
    }

    public String getMinFacetWidthValue() {
        return this.selectedMinFacetWidthValue_.toString();
    }

    /**
     * documentId is passed twice, once with the workspace and element and once after the type; a
     * null configuration is sent as an empty string.
     */
    private void fetchExportRules(String documentId, String workspaceId, String elementId, String partIds,
                                  String configuration, int type, RequestBody body, BTCallback<BTExportRuleResponse> callback) {
        BTApiManager.getService().getExportRules(documentId, workspaceId,
                    elementId, partIds,
                    configuration != null ? configuration : "",
                    type,
                    documentId, body).enqueue(callback);
    }

    /**
     * Same call without part ids, used when no part is selected.
     */
    private void fetchExportRules(String documentId, String workspaceId, String elementId, String configuration,
                                  int type, RequestBody body, BTCallback<BTExportRuleResponse> callback) {
        BTApiManager.getService().getExportRules(documentId, workspaceId, elementId,
                configuration == null ? "" : configuration, type,
                documentId, body).enqueue(callback);
    }

    /**
     * JSON describing the export for the rule lookup, with fileType set to the format name. STL
     * sends its localized resolution, unit and mode labels; GLTF, OBJ and 3MF only the resolution;
     * URDF the English geometry type; every other format sends empty strings. A STEP export thus
     * sends empty resolution, units and stlFormat plus the timestamp.
     */
    private JsonObject createRequestBody(String fileType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fileType",fileType);
        switch (fileType) {
            case FormatConstants.STL:
                jsonObject.addProperty("resolution", getSelectedSTLResolutionString());
                jsonObject.addProperty("units", getSelectedSTLUnitString());
                jsonObject.addProperty("stlFormat", getSelectedSTLFormatString());
                break;

            case FormatConstants.GLTF:
            case FormatConstants.OBJ:
            case FormatConstants._3MF:
                jsonObject.addProperty("resolution", getSelectedSTLResolutionString());
                jsonObject.addProperty("units", "");
                jsonObject.addProperty("stlFormat", "");
                break;
            case FormatConstants.URDF:
                jsonObject.addProperty("resolution", "");
                jsonObject.addProperty("units", "");
                jsonObject.addProperty("stlFormat", "");
                jsonObject.addProperty("geometryType", getSelectedGeometryTypeServerString());
                break;
            default:
                jsonObject.addProperty("resolution", "");
                jsonObject.addProperty("units", "");
                jsonObject.addProperty("stlFormat", "");
                break;
        }
        // current time as an ISO-8601 instant
        jsonObject.addProperty("timestamp", DateTimeFormatter.ISO_INSTANT.format(Instant.now()));
        return jsonObject;
    }
}
