/*
 * Holds compile-time on/off flags and tag strings for debug logging, grouped by app area, plus
 * helpers that send messages to Timber. Callers pass one of the flags with each call. A false flag
 * silences the helpers, except that TimberLog writes ERROR-level messages regardless. Levels are
 * given as this class's own int constants, VERBOSE through ERROR.
 */
package com.ixbetor.app.utils;

import timber.log.Timber;

public class DebugUtils {
    /**
     * Has an empty body, so a call returns without any effect.
     */
    public static void crashIfOnDebugBuild() {

    }

    /****************** Current Logs  *************************/

    public static final boolean PRINT_CONFIG_SUMMARY_LOGS = false;
    public static final String TAG_CURRENT_ISSUE_LOGS = "IMPORTER LOGS 8730 >> ";


    /****************** Bug Logs  *************************/

    public static final boolean PRINT_BUG_LOGS = false;
    public static final String TAG_BUG_LOGS = "TAG_10393_LOGS";


    /****************** General Logs  *************************/

    public static final boolean PRINT_SLIDING_PANEL_LOGS = false;
    public static final String TAG_SLIDING_PANEL = "SLIDING PANEL >> ";

    public static final boolean PRINT_REFERENCE_MANAGER_LOGS = false;
    public static final String TAG_REFERENCE_MANAGER_LOGS = "REFERENCE MANAGER LOGS >> ";

    public static final boolean PRINT_IMAGE_DOWNLOAD_LOGS = false;
    public static final String TAG_IMAGE_DOWNLOAD = "Image >> ";

    /**
     * This and PRINT_REFERENCE_PARAMETER_LOGS are the only flags set to true here, so importer
     * messages at every level reach Timber.
     */
    public static final boolean PRINT_IMPORTER_LOGS = true;
    public static final String TAG_IMPORTER = "Importer >> ";


    /****************** Android Gestures Logs  *************************/

    public static final boolean PRINT_EXPLORE_THE_BASICS = false;
    public static final String TAG_EXPLORE_THE_BASICS = "TAG_EXPLORE_THE_BASICS ";

    public static final boolean PRINT_IN_CONTEXT_LOGS = false;
    public static final String TAG_IN_CONTEXT_LOGS = "TAG_IN_CONTEXT_LOGS>>> ";


    /****************** Feature Editor Logs  *************************/

    public static final boolean PRINT_FEATURE_EDITOR_LOGS = false;
    public static final String TAG_FEATURE_EDITOR = "TAG_FEATURE_EDITOR>> ";

    public static final boolean PRINT_ARRAY_PARAMETER_LOGS = false;
    public static final String TAG_ARRAY_PARAMETER = "ArrayParams>>> ";

    /**
     * Set to true, so reference-parameter logging is active alongside the importer logs.
     */
    public static final boolean PRINT_REFERENCE_PARAMETER_LOGS = true;
    public static final String TAG_REFERENCE_PARAMETER = "Reference parameters >> ";


    /****************** Login/Authentication Logs  *************************/

    public static final boolean PRINT_LOGIN_LOGS = false;
    public static final String TAG_LOGIN_LOGS = "TAG_LOGIN_LOGS>>> ";

    public static final boolean PRINT_LOGIN_CACHE_LOGS = false;
    public static final String TAG_LOGIN_CACHE_LOGS = "TAG_LOGIN_CACHE_LOGS>>> ";


    /****************** BTDisplayState Logs  *************************/

    public static final boolean PRINT_DISPLAY_STATE_LOGS = false;
    public static final String TAG_DISPLAY_STATE_LOGS = "TAG_DISPLAY_STATE_LOGS>>";


    /****************** Read Only Feature Editor dialog  *************************/

    public static final boolean PRINT_READ_ONLY_FEATURE_DIALOG_LOGS = false;
    public static final String TAG_READ_ONLY_FEATURE_DIALOG_LOGS = "TAG_READ_ONLY_FEATURE_DIALOG_LOGS";


    /****************** Simplified UI Logs  *************************/

    public static final boolean PRINT_SIMPLIFIED_UI_LOGS = false;
    public static final String TAG_SIMPLIFIED_UI_LOGS = "TAG_SIMPLIFIED_UI_LOGS>>> ";

    /****************** Selection Logs  *************************/
    public static final String TAG_SELECTIONS = "Selections>>> ";

    /**
     * Level codes that TimberLog compares against; any other int logs nothing there.
     */
    public static final int VERBOSE = 1;
    public static final int DEBUG = 2;
    public static final int INFO = 3;
    public static final int WARNING = 4;
    public static final int ERROR = 5;

    /**
     * Prints the calling thread's stack trace to standard error through Thread.dumpStack, not
     * through Timber, and only when the flag is true.
     */
    public static void TimberLogDumpStack(boolean debugLog) {
        if (!debugLog) {
            return;
        }

        Thread.dumpStack();
    }

    /**
     * searchTerm is passed unchanged to Timber as the message text.
     */
    public static void TimberLog(boolean debugLog, int level, String searchTerm) {
        // Errors are always logged, regardless of the flag
        if (level == ERROR) {
            Timber.e(searchTerm);
            return;
        }

        if (!debugLog) {
            return;
        }

        // Example: a flag of true with level 0 or 6 matches none of these branches, so nothing is
        // logged.
        if (level == VERBOSE) {
            Timber.v(searchTerm);
        } else if (level == DEBUG) {
            Timber.d(searchTerm);
        } else if (level == INFO) {
            Timber.i(searchTerm);
        } else if (level == WARNING) {
            Timber.w(searchTerm);
        }
    }

    /**
     * Unlike the ERROR case in TimberLog, this path honours the flag, so a false flag drops the
     * throwable without logging it.
     */
    public static void TimberErrorLog(boolean debugLog, Throwable e) {
        if (!debugLog) {
            return;
        }
        Timber.e(e);
    }
}
