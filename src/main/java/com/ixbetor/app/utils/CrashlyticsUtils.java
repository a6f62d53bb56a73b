package com.ixbetor.app.utils;

import android.content.Context;

import com.ixbetor.app.models.assembly.BTLoginCredentials;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Helpers for Crashlytics.
 */
public class CrashlyticsUtils {
	// Strings for the keys that we set.
	private static final String KEY_APP_VERSION = "appVersion";
	private static final String KEY_SERVER_URL = "serverUrl";
	private static final String KEY_PLAN_ID = "planId";
	private static final String KEY_DOC_ID = "documentId";
	private static final String KEY_WORKSPACE_ID = "workspaceId";
	private static final String KEY_ELEMENT_ID = "elementId";
	
	/**
	 * context is not used. Only the app version key is set here.
	 */
	public static void init( Context context ) {
		// Set the app version on crash reports.
		setLogKey( KEY_APP_VERSION, "1.212.7539" );
	}
	
	/**
	 * Set the user and user info
	 */
	public static void setUserInfo(BTLoginCredentials creds) {
		// The plain user id is set first. For internal users it is then replaced by "id/email".
		FirebaseCrashlytics.getInstance().setUserId( creds.getUserId());
		String email = creds.getEmail();
		if ( BTUtils.isInternalUser( email )) {
			FirebaseCrashlytics.getInstance().setUserId( creds.getUserId() + "/" + email);
		}

		// The plan key is set only when user info and an active plan id both exist; otherwise any
		// earlier value stays.
		if (BTUserInfo.getInstance() != null) {
			if ( BTUserInfo.getInstance().getActivePlanId() != null ) {
				setLogKey( KEY_PLAN_ID, BTUserInfo.getInstance().getActivePlanId() );
			}
		}
		setLogKey(KEY_SERVER_URL, creds.getUrl());
	}

	/**
	 * Log an exception to crashlytics
	 * @param e
	 */
	public static void logException(Throwable e) {
		FirebaseCrashlytics.getInstance().recordException(e);
	}

	/**
	 * Set the document id active
	 * @param replaceAll
	 */
	public static void setDocumentId(String replaceAll) {
		setLogKey( KEY_DOC_ID, replaceAll);
	}

	/**
	 * Set the workspace id of the active document
	 * @param workspaceId
	 */
	public static void setWorkspaceId(String workspaceId) {
		setLogKey(KEY_WORKSPACE_ID, workspaceId);
	}

	/**
	 * Set the element id of the currently active element
	 * @param replaceAll
	 */
	public static void setElementId(String replaceAll) {
		setLogKey(KEY_ELEMENT_ID, replaceAll);
	}

    /**
     * Add a message to the crash report log
     * @param priority
     * @param tag
     * @param msg
     */
	public static void log(int priority, String tag, String msg) {
		// Logged as "priority/tag: msg", for example "6/Sync: failed".
		FirebaseCrashlytics.getInstance().log(priority + "/" + tag + ": " + msg);
	}

    /**
     * Set the value of a log key in the crash report
     * @param key
     * @param val
     */
	private static void setLogKey(String key, String val) {
	    // Setting an existing key again overwrites its value.
	    FirebaseCrashlytics.getInstance().setCustomKey(key, val);
    }
}
