/*
 * Holds the app's tweak values as public static fields, each marked with CustomPref and given a
 * display label. The initializers are the defaults: Tweaks.load(TweakValues.class) overwrites each
 * one with a stored value when one exists. The settings screen shows a switch for each boolean and
 * a text field for the int and the String.
 */
package com.ixbetor.app.tweaks;

public class TweakValues {

    /**
     * Labels come from the annotation, but storage keys come from the field name, so renaming a
     * field leaves its stored value under the old key.
     */
    @CustomPref(name = "Show configuration table")
    public static boolean showNewConfigList = false;

    @CustomPref(name = "Show new configuration list view for Assembly Insert Configuration.")
    public static boolean showNewAssemblyInsertConfigList = false;

    @CustomPref(name = "Show advanced highlights")
    public static boolean showAdvancedSilhouettes = false;

    @CustomPref(name = "Lower-quality highlights while interacting")
    public static boolean lowerQualityHighlightsWhileInteracting = true;

    @CustomPref(name = "Show framerate")
    public static boolean showFramerate = false;

    @CustomPref(name = "Hide Explore Basics")
    public static boolean hideExploreBasics = true;

    @CustomPref(name = "Show silhouettes while interacting")
    public static boolean showSilhouettesWhileInteracting = false;

    @CustomPref(name = "Use custom drawings server")
    public static boolean useCustomDrawingsServer = false;

    /**
     * Kept as a plain string under the prefixed key for drawingsServer; it stays "" until a value
     * is stored.
     */
    @CustomPref(name = "Drawings Server Base URL")
    public static String drawingsServer = "";

    @CustomPref(name = "Return null for graphicsValue")
    public static boolean shouldReturnNullForGraphicsValue = false;

    @CustomPref(name = "Enable nested parameter grouping")
    public static boolean enableNestedParameterGrouping = false;

    @CustomPref(name = "Document tab improvements")
    public static boolean documentTabImprovements = false;

    @CustomPref(name = "Enable mouse gestures")
    public static boolean enableMouseGestures = false;

    @CustomPref(name = "Test - Update Required")
    public static boolean testUpdateRequired = false;

    @CustomPref(name = "Test - Update Recommended")
    public static boolean testUpdateRecommended = false;

    @CustomPref(name = "Enable Non-Blocking Download")
    public static boolean enableNonBlockingDownload = false;

    /**
     * This is the only int tweak. It is stored as a string such as "800" and parsed back, so text
     * that isn't an integer falls back to the field's current value.
     */
    @CustomPref(name = "Box select maximum preselections")
    public static int boxSelectMaxPreSelections = 800;

    @CustomPref(name = "Routing Curve")
    public static boolean routingCurve = false;

    @CustomPref(name = "Show new UI for info panel dialog")
    public static boolean showNewUIforInfoPanelDialog = false;
}
