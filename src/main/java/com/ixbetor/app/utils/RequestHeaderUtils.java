/*
 * Splits a cookie-style string such as "XSRF-TOKEN=abc; Path=/" into header name "X-XSRF-TOKEN"
 * and value "abc".
 */
package com.ixbetor.app.utils;

public class RequestHeaderUtils {

    private static final String XSRF_TOKEN = "XSRF-TOKEN";

    public static String getXSRFHeader(String text) {
        return "X-" + text.substring(0, text.indexOf("="));
    }

    public static String getXSRFValue(String text) {
        return text.substring(text.indexOf("=") + 1, text.indexOf(";"));
    }
}
