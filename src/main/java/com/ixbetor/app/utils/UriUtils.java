/*
 * Converts between Android Uri objects and their string form, in both directions.
 */
package com.ixbetor.app.utils;

import android.net.Uri;

public class UriUtils {

    public static String uriToString(Uri uri) {
        return uri.toString();
    }

    public static Uri stringToUri(String uri) {
        return Uri.parse(uri);
    }
}
